/*
 * Turns an Integer index into a slide master id entry of masterIdList. Mode 0 reads the entry at
 * that position; every other mode inserts a new entry there and hands it back.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;

public final class SlideMasterIdListAccessor implements Function {
   public final int mode;
   public final CTSlideMasterIdListImpl masterIdList;

   public SlideMasterIdListAccessor(final CTSlideMasterIdListImpl masterIdList, final int mode) {
      this.mode = mode;
      this.masterIdList = masterIdList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // Unboxing rejects a null index with NullPointerException before masterIdList is consulted.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.masterIdList.getSldMasterIdArray(index);
      default:
         return this.masterIdList.insertNewSldMasterId(index);
      }
   }
}
