/*
 * Gives index-based access to an auto-filter's filter columns through a raw Function: mode 0
 * returns the column at the index, and any other mode inserts a new one there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;

public final class AutoFilterAdapter implements Function {
  public final int mode;
  public final CTAutoFilterImpl impl;
  
  public AutoFilterAdapter(CTAutoFilterImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getFilterColumnArray(i);
      default:
        return impl.insertNewFilterColumn(i);
    }
  }
}
