/*
 * Defers a call to one of five static Cursor helpers that take the cursor and a String, and
 * returns whatever the helper returns. Ids 0 to 3 pick explicit helpers, and any other id uses the
 * default.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorStringSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   /**
    * Passed uncast to the helper, so null reaches it unchanged.
    */
   public final String str;

   public CursorStringSupplier(Cursor cursor, String str, int id) {
      this.id = id;
      this.cursor = cursor;
      this.str = str;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            return Cursor.K4(target0, this.str);
         case 1:
            Cursor target1 = this.cursor;
            return Cursor.u5(target1, this.str);
         case 2:
            Cursor target2 = this.cursor;
            return Cursor.C4(target2, this.str);
         case 3:
            Cursor target3 = this.cursor;
            return Cursor.y5(target3, this.str);
         default:
            Cursor target = this.cursor;
            return Cursor.H5(target, this.str);
      }
   }
}
