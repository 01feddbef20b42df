/*
 * Gives index-based access to an icon set's cfvo entries through a raw Function: mode 0 returns
 * the entry at the index, and any other mode inserts a new one there.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

public final class CfvosAdapter implements Function {
  public final int mode;
  public final CTIconSetImpl impl;
  
  public CfvosAdapter(CTIconSetImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getCfvoArray(i);
      default:
        return impl.insertNewCfvo(i);
    }
  }
}
