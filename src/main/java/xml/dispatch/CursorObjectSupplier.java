/*
 * Defers a call to one of three static Cursor helpers that take the cursor and an uncast Object,
 * and get returns the helper's result. Id 0 and id 1 each select a helper, and every other id
 * selects the third.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorObjectSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   public final Object value;

   public CursorObjectSupplier(Cursor cursor, Object value, int id) {
      this.id = id;
      this.cursor = cursor;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor first = this.cursor;
            return Cursor.t4(first, this.value);
         case 1:
            Cursor second = this.cursor;
            return Cursor.R4(second, this.value);
         default:
            Cursor target = this.cursor;
            return Cursor.F4(target, this.value);
      }
   }
}
