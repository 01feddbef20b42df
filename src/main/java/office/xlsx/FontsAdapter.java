/*
 * Gives index-based access to a font list through a raw Function: mode 0 returns the font at the
 * index, and any other mode inserts a new font there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;

public final class FontsAdapter implements Function {
  public final int mode;
  public final CTFontsImpl impl;
  
  public FontsAdapter(CTFontsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getFontArray(i);
      default:
        return impl.insertNewFont(i);
    }
  }
}
