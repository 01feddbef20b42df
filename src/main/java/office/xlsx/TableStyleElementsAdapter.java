/*
 * Gives index-based access to a table style's elements through a raw Function: mode 0 returns the
 * element at the index, and any other mode inserts a new element there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class TableStyleElementsAdapter implements Function{
  public final int mode;
  public final CTTableStyleImpl impl;
  
  public TableStyleElementsAdapter(CTTableStyleImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getTableStyleElementArray(i);
      default:
        return impl.insertNewTableStyleElement(i);
    }
  }
}
