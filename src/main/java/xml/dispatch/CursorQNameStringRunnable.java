/*
 * Runs one of two static Cursor helpers as a Runnable, passing the cursor, a QName and a String in
 * that order. Id 0 selects the first helper, and every other id selects the second.
 */
package xml.dispatch;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorQNameStringRunnable implements Runnable {
   public final int id;
   public final Cursor cursor;
   public final QName qname;
   public final String name;

   public CursorQNameStringRunnable(Cursor cursor, QName qname, String name, int id) {
      this.id = id;
      this.cursor = cursor;
      this.qname = qname;
      this.name = name;
   }

   @Override
   public final void run() {
      // An id of 1, 7 or -1 all run the second helper.
      switch (this.id) {
         case 0:
            Cursor first = this.cursor;
            Cursor.w4(first, this.qname, this.name);
            break;
         default:
            Cursor target = this.cursor;
            Cursor.u4(target, this.qname, this.name);
      }
   }
}
