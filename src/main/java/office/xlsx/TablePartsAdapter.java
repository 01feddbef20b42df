/*
 * Gives index-based access to table-part entries through a raw Function: mode 0 returns the part
 * at the index, and any other mode inserts a new part there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;

public final class TablePartsAdapter implements Function {
  public final int mode;
  public final CTTablePartsImpl impl;
  
  public TablePartsAdapter(CTTablePartsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getTablePartArray(i);
      default:
        return impl.insertNewTablePart(i);
    }
  }
}
