/*
 * Runs one of two static Cursor helpers as a Runnable, passing the cursor followed by three
 * Strings in constructor order. Id 0 picks the first helper, and any other id picks the second.
 */
package xml.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorThreeStringRunnable implements Runnable {
   public final int id;
   public final Cursor cursor;
   public final String prefix;
   public final String valueNamespace;
   public final String prevNamespace;

   /**
    * The three strings are forwarded by position, so their order here must match the helpers'
    * parameter order; they are not checked for null.
    */
   public CursorThreeStringRunnable(Cursor cursor, String prefix, String valueNamespace, String prevNamespace, int id) {
      this.id = id;
      this.cursor = cursor;
      this.prefix = prefix;
      this.valueNamespace = valueNamespace;
      this.prevNamespace = prevNamespace;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            Cursor first = this.cursor;
            Cursor.x5(first, this.prefix, this.valueNamespace, this.prevNamespace);
            break;
         default:
            Cursor target = this.cursor;
            Cursor.L4(target, this.prefix, this.valueNamespace, this.prevNamespace);
      }
   }
}
