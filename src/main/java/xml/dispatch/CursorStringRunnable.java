/*
 * Holds a cursor and a String for a later call to one of seven static Cursor helpers, run through
 * the Runnable interface with any result dropped. Ids 0 through 5 select explicit helpers, and
 * every other id runs the default one.
 */
package xml.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorStringRunnable implements Runnable {
   public final int id;
   public final Cursor cursor;
   public final String str;

   public CursorStringRunnable(Cursor cursor, String str, int id) {
      this.id = id;
      this.cursor = cursor;
      this.str = str;
   }

   @Override
   public final void run() {
      // Because the default catches every unlisted id, an out-of-range id such as 6, 99 or -1
      // still makes a call rather than doing nothing.
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            Cursor.E4(target0, this.str);
            break;
         case 1:
            Cursor target1 = this.cursor;
            Cursor.q4(target1, this.str);
            break;
         case 2:
            Cursor target2 = this.cursor;
            Cursor.U4(target2, this.str);
            break;
         case 3:
            Cursor target3 = this.cursor;
            Cursor.A5(target3, this.str);
            break;
         case 4:
            Cursor target4 = this.cursor;
            Cursor.j5(target4, this.str);
            break;
         case 5:
            Cursor target5 = this.cursor;
            Cursor.n5(target5, this.str);
            break;
         default:
            Cursor target = this.cursor;
            Cursor.k5(target, this.str);
      }
   }
}
