/*
 * Gives index-based access to a table-style list through a raw Function: mode 0 returns the style
 * at the index, and any other mode inserts a new style there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

public final class TableStylesAdapter implements Function{
  public final int mode;
  public final CTTableStylesImpl impl;
  
  public TableStylesAdapter(CTTableStylesImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getTableStyleArray(i);
      default:
        return impl.insertNewTableStyle(i);
    }
  }
}
