/*
 * Binds a cursor and a QName to one of four static Cursor helpers and runs the helper as a
 * Runnable, ignoring any result. Ids 0, 1 and 2 are explicit; any other id, such as 3 or -1, runs
 * the default helper.
 */
package xml.dispatch;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorQNameRunnable implements Runnable {
   public final int id;
   public final Cursor cursor;
   /**
    * Passed through uncast, so null reaches the chosen helper unchanged.
    */
   public final QName name;

   public CursorQNameRunnable(Cursor cursor, QName name, int id) {
      this.id = id;
      this.cursor = cursor;
      this.name = name;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            Cursor.I4(target0, this.name);
            break;
         case 1:
            Cursor target1 = this.cursor;
            Cursor.b5(target1, this.name);
            break;
         case 2:
            Cursor target2 = this.cursor;
            Cursor.z4(target2, this.name);
            break;
         default:
            Cursor target = this.cursor;
            Cursor.l5(target, this.name);
      }
   }
}
