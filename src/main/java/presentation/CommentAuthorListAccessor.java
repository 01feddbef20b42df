/*
 * Turns an Integer index into a comment author of authorList. Mode 0 fetches the author already at
 * that index; any other mode inserts a new author there and returns it.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

public final class CommentAuthorListAccessor implements Function {
   public final int mode;
   public final CTCommentAuthorListImpl authorList;

   public CommentAuthorListAccessor(final CTCommentAuthorListImpl authorList, final int mode) {
      this.mode = mode;
      this.authorList = authorList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // Unboxing throws NullPointerException for a null index and ClassCastException for a
      // non-Integer one.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.authorList.getCmAuthorArray(index);
      default:
         return this.authorList.insertNewCmAuthor(index);
      }
   }
}
