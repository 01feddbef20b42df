/*
 * Binds a cursor and two Strings to one of seven static Cursor helpers and runs the helper later
 * as a Runnable, discarding any result. Ids 0 through 5 each name a helper, and any other id runs
 * the default one.
 */
package xml.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTwoStringRunnable implements Runnable {
   public final int id;
   public final Cursor cursor;
   public final String childStr;
   public final String leftStr;

   /**
    * childStr is always passed before leftStr, matching the constructor's parameter order, so
    * swapping them at the call site swaps them in every helper.
    */
   public CursorTwoStringRunnable(Cursor cursor, String childStr, String leftStr, int id) {
      this.id = id;
      this.cursor = cursor;
      this.childStr = childStr;
      this.leftStr = leftStr;
   }

   @Override
   public final void run() {
      // An unlisted id such as 6 or -3 runs the default branch, so a call is always made.
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            Cursor.a5(target0, this.childStr, this.leftStr);
            break;
         case 1:
            Cursor target1 = this.cursor;
            Cursor.y4(target1, this.childStr, this.leftStr);
            break;
         case 2:
            Cursor target2 = this.cursor;
            Cursor.C5(target2, this.childStr, this.leftStr);
            break;
         case 3:
            Cursor target3 = this.cursor;
            Cursor.i5(target3, this.childStr, this.leftStr);
            break;
         case 4:
            Cursor target4 = this.cursor;
            Cursor.z5(target4, this.childStr, this.leftStr);
            break;
         case 5:
            Cursor target5 = this.cursor;
            Cursor.c5(target5, this.childStr, this.leftStr);
            break;
         default:
            Cursor target = this.cursor;
            Cursor.g5(target, this.childStr, this.leftStr);
      }
   }
}
