/*
 * Resolves an Integer index against dataList. Mode 0 returns the customer data entry already
 * there; any other mode inserts a fresh entry at that index and returns it.
 */
package presentation;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;

public final class CustomerDataListAccessor implements Function {
   public final int mode;
   public final CTCustomerDataListImpl dataList;

   public CustomerDataListAccessor(final CTCustomerDataListImpl dataList, final int mode) {
      this.mode = mode;
      this.dataList = dataList;
   }

   @Override
   public final Object apply(final Object indexObject) {
      // A non-Integer index throws ClassCastException here, and a null one throws
      // NullPointerException.
      int index = (Integer)indexObject;
      switch(this.mode) {
      case 0:
         return this.dataList.getCustDataArray(index);
      default:
         return this.dataList.insertNewCustData(index);
      }
   }
}
