/*
 * Gives index-based access to ignored-error entries through a raw Function: mode 0 returns the
 * entry at the index, and any other mode inserts a new entry there; ListItemRemover mode 0 removes
 * from the same list.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;

public final class IgnoredErrorsAdapter implements Function {
  public final int mode;
  public final CTIgnoredErrorsImpl impl;
  
  public IgnoredErrorsAdapter(CTIgnoredErrorsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getIgnoredErrorArray(i);
      default:
        return impl.insertNewIgnoredError(i);
    }
  }
}
