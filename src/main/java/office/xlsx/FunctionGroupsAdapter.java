/*
 * Gives index-based access to a function-group list through a raw Function: mode 0 returns the
 * group at the index, and any other mode inserts a new group there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;

public final class FunctionGroupsAdapter implements Function {
  public final int mode;
  public final CTFunctionGroupsImpl impl;
  
  public FunctionGroupsAdapter(CTFunctionGroupsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getFunctionGroupArray(i);
      default:
        return impl.insertNewFunctionGroup(i);
    }
  }
}
