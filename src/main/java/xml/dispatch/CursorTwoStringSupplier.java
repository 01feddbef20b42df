/*
 * Defers a call to one of two static Cursor helpers that take the cursor and two Strings, and get
 * returns its result. Id 0 picks the first helper, and any other id picks the second.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTwoStringSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   public final String str1;
   public final String str2;

   public CursorTwoStringSupplier(Cursor cursor, String str1, String str2, int id) {
      this.id = id;
      this.cursor = cursor;
      this.str1 = str1;
      this.str2 = str2;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor first = this.cursor;
            return Cursor.Q4(first, this.str1, this.str2);
         default:
            Cursor target = this.cursor;
            return Cursor.G4(target, this.str1, this.str2);
      }
   }
}
