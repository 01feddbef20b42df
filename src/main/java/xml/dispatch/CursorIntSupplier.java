/*
 * Wraps a call to one of five static Cursor helpers that take an int and a cursor, and runs it
 * only when get is called, returning its result. Ids 0 to 3 each pick a helper, and any other id
 * uses the default.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorIntSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   public final int value;

   public CursorIntSupplier(Cursor cursor, int value, int id) {
      this.id = id;
      this.cursor = cursor;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            // The int is passed first and the cursor second, the reverse of the cursor-first order
            // used by the sibling wrappers in this package.
            return Cursor.J4(this.value, target0);
         case 1:
            Cursor target1 = this.cursor;
            return Cursor.t5(this.value, target1);
         case 2:
            Cursor target2 = this.cursor;
            return Cursor.e5(this.value, target2);
         case 3:
            Cursor target3 = this.cursor;
            return Cursor.h5(this.value, target3);
         default:
            Cursor target = this.cursor;
            return Cursor.x4(this.value, target);
      }
   }
}
