/*
 * Resolves an Integer index against commentList. Mode 0 returns the existing comment at that
 * position; every other mode inserts a new comment there and returns that.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;

public final class CommentListAccessor implements Function {
   public final int mode;
   public final CTCommentListImpl commentList;

   public CommentListAccessor(final CTCommentListImpl commentList, final int mode) {
      this.mode = mode;
      this.commentList = commentList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // A null index fails on unboxing with NullPointerException before any list access.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.commentList.getCmArray(index);
      default:
         return this.commentList.insertNewCm(index);
      }
   }
}
