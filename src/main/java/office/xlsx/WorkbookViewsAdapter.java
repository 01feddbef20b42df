/*
 * Gives index-based access to workbook views through a raw Function: mode 0 returns the view at
 * the index, and any other mode inserts a new view there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

public final class WorkbookViewsAdapter implements Function{
  public final int mode;
  public final CTBookViewsImpl impl;
  
  public WorkbookViewsAdapter(CTBookViewsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getWorkbookViewArray(i);
      default:
        return impl.insertNewWorkbookView(i);
    }
  }
}
