/*
 * Gives index-based access to single-XML-cell entries through a raw Function: mode 0 returns the
 * entry at the index, and any other mode inserts a new entry there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

public final class SingleXmlCellsAdapter implements Function {
  public final int mode;
  public final CTSingleXmlCellsImpl impl;
  
  public SingleXmlCellsAdapter(CTSingleXmlCellsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getSingleXmlCellArray(i);
      default:
        return impl.insertNewSingleXmlCell(i);
    }
  }
}
