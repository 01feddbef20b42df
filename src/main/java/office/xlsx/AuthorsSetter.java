/*
 * Writes into an author list by index through a raw BiConsumer: mode 0 replaces the entry with a
 * String, mode 1 inserts a String at that index, and any other mode replaces the entry with an
 * STXstring. The value's runtime type must match the mode, or the cast throws ClassCastException.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsSetter implements BiConsumer {
  public final int mode;
  public final CTAuthorsImpl impl;
  
  public AuthorsSetter(CTAuthorsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public void accept(Object idx, Object val) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        String str = (String) val;
        impl.setAuthorArray(i, str);
        break;
      case 1:
        String strr = (String) val;
        impl.insertAuthor(i, strr);
        break;
      default:
        STXstring xstr = (STXstring) val;
        impl.xsetAuthorArray(i, xstr);
    }
  }
}
