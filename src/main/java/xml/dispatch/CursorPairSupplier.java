/*
 * Defers a call to one of five static Cursor helpers that take two cursors, with the stored cursor
 * first and the second cursor after it, and get returns the result. Ids 0 to 3 are listed, and any
 * other id falls to the default helper.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorPairSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   /**
    * Passed as the second argument, so swapping the constructor's first two arguments would swap
    * the cursors' roles in every helper.
    */
   public final Cursor element;

   public CursorPairSupplier(Cursor cursor, Cursor element, int id) {
      this.id = id;
      this.cursor = cursor;
      this.element = element;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            return Cursor.T4(target0, this.element);
         case 1:
            Cursor target1 = this.cursor;
            return Cursor.A4(target1, this.element);
         case 2:
            Cursor target2 = this.cursor;
            return Cursor.S4(target2, this.element);
         case 3:
            Cursor target3 = this.cursor;
            return Cursor.o4(target3, this.element);
         default:
            Cursor target = this.cursor;
            return Cursor.v5(target, this.element);
      }
   }
}
