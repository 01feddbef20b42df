/*
 * Gives index-based access to a sort state's conditions through a raw Function: mode 0 returns the
 * condition at the index, and any other mode inserts a new one there.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;

public final class SortStateAdapter implements Function {
  public final int mode;
  public final CTSortStateImpl impl;
  
  public SortStateAdapter(CTSortStateImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getSortConditionArray(i);
      default:
        return impl.insertNewSortCondition(i);
    }
  }
}
