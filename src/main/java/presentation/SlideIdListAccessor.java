/*
 * Resolves an Integer index against slideIdList. Mode 0 returns the slide id entry already at that
 * index; any other mode inserts a new entry there and returns it.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

public final class SlideIdListAccessor implements Function {
   public final int mode;
   public final CTSlideIdListImpl slideIdList;

   public SlideIdListAccessor(final CTSlideIdListImpl slideIdList, final int mode) {
      this.mode = mode;
      this.slideIdList = slideIdList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // A null index throws NullPointerException on unboxing, and a non-Integer one throws
      // ClassCastException.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.slideIdList.getSldIdArray(index);
      default:
         return this.slideIdList.insertNewSldId(index);
      }
   }
}
