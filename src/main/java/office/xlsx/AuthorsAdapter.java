/*
 * Gives index-based access to an author list through a raw Function: mode 0 returns the author at
 * the index, mode 1 its XML-typed form, and any other mode inserts a new author there.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsAdapter implements Function {
  public final int mode;
  public final CTAuthorsImpl impl;
  
  public AuthorsAdapter(CTAuthorsImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  @Override
  public Object apply(Object idx) {
    int i = (int) idx;
    switch(mode) {
      case 0:
        return impl.getAuthorArray(i);
      case 1:
        return impl.xgetAuthorArray(i);
      default:
        return impl.insertNewAuthor(i);
    }
  }
}
