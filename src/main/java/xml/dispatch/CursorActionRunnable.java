/*
 * Runs one no-argument XMLBeans Cursor call, chosen by the id fixed at construction, so the call
 * can be passed around and executed later as a Runnable. Ids 0 through 5 each select a call, and
 * every other id disposes the cursor.
 */
package xml.dispatch;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorActionRunnable implements Runnable {
   public final int id;
   public final Cursor cursor;

   public CursorActionRunnable(int id, Cursor cursor) {
      this.id = id;
      this.cursor = cursor;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            this.cursor._clearSelections();
            break;
         case 1:
            this.cursor._toStartDoc();
            break;
         case 2:
            this.cursor._toEndDoc();
            break;
         case 3:
            this.cursor._push();
            break;
         case 4:
            this.cursor._addToSelection();
            break;
         case 5:
            this.cursor._dump();
            break;
         // Because this is the default, ids such as 6, 42 or -1 all dispose the cursor, so an
         // unlisted id always does something.
         default:
            this.cursor._dispose();
      }

   }
}
