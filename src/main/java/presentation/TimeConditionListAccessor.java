/*
 * Turns an Integer index into a time condition of conditionList. Mode 0 fetches the condition at
 * that index; any other mode inserts a new condition there and returns the new one.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;

public final class TimeConditionListAccessor implements Function {
   public final int mode;
   public final CTTLTimeConditionListImpl conditionList;

   public TimeConditionListAccessor(final CTTLTimeConditionListImpl conditionList, final int mode) {
      this.mode = mode;
      this.conditionList = conditionList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // A non-Integer index throws ClassCastException, and a null index throws
      // NullPointerException.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.conditionList.getCondArray(index);
      default:
         return this.conditionList.insertNewCond(index);
      }
   }
}
