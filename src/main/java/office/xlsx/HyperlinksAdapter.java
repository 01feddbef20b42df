/*
 * Gives index-based access to a sheet's hyperlinks through a raw Function: mode 0 returns the
 * hyperlink at the index, and any other mode inserts a new one there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;

public final class HyperlinksAdapter implements Function {
  public final int mode;
  public final CTHyperlinksImpl impl;
  
  public HyperlinksAdapter(CTHyperlinksImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getHyperlinkArray(i);
      default:
        return impl.insertNewHyperlink(i);
    }
  }
}
