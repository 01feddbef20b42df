/*
 * Gives index-based access to shared-string entries through a raw Function: mode 0 returns the si
 * at the index, and any other mode inserts a new si there.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

public final class SharedStringsAdapter implements Function {
  public final int mode;
  public final CTSstImpl impl;
  
  public SharedStringsAdapter(CTSstImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getSiArray(i);
      default:
        return impl.insertNewSi(i);
    }
  }
}
