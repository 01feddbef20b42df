/*
 * Gives index-based access to a table's columns through a raw Function: mode 0 returns the column
 * at the index, and any other mode inserts a new column there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

public final class TableColumnsAdapter implements Function {
  public final int mode;
  public final CTTableColumnsImpl impl;
  
  public TableColumnsAdapter(CTTableColumnsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getTableColumnArray(i);
      default:
        return impl.insertNewTableColumn(i);
    }
  }
}
