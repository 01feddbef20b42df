/*
 * Defers a call to one of five static Cursor helpers that take the cursor and an XmlOptions, and
 * get returns the result. Ids 0 to 3 select explicit helpers and every other id uses the default,
 * so ids 4, 7 and -1 all reach the same helper.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorXmlOptionsSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   /**
    * Forwarded as given, including null, so the chosen helper alone decides how null options are
    * treated.
    */
   public final XmlOptions options;

   public CursorXmlOptionsSupplier(Cursor cursor, XmlOptions options, int id) {
      this.id = id;
      this.cursor = cursor;
      this.options = options;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            return Cursor.M4(target0, this.options);
         case 1:
            Cursor target1 = this.cursor;
            return Cursor.W4(target1, this.options);
         case 2:
            Cursor target2 = this.cursor;
            return Cursor.Z4(target2, this.options);
         case 3:
            Cursor target3 = this.cursor;
            return Cursor.s5(target3, this.options);
         default:
            Cursor target = this.cursor;
            return Cursor.E5(target, this.options);
      }
   }
}
