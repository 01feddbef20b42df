/*
 * Gives index-based access to an indexed-color palette through a raw Function: mode 0 returns the
 * rgbColor at the index, and any other mode inserts a new one there.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class RgbColorsAdapter implements Function {
  public final int mode;
  public final CTIndexedColorsImpl impl;
  
  public RgbColorsAdapter(CTIndexedColorsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getRgbColorArray(i);
      default:
        return impl.insertNewRgbColor(i);
    }
  }
}
