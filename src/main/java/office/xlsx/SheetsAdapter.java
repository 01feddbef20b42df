/*
 * Gives index-based access to a workbook's sheet entries through a raw Function: mode 0 returns
 * the sheet at the index, and any other mode inserts a new one there.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;

public final class SheetsAdapter implements Function {
  public final int mode;
  public final CTSheetsImpl impl;
  
  public SheetsAdapter(CTSheetsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getSheetArray(i);
      default:
        return impl.insertNewSheet(i);
    }
  }
}
