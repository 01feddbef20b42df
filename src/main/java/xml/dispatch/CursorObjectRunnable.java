/*
 * Packages one of four static Cursor helpers and its single argument as a Runnable, discarding any
 * result. The id decides both the helper and how the stored Object is cast: it is passed as is for
 * id 0, as a bookmark for 1, as a Map for 2 and as a Collection otherwise.
 */
package xml.dispatch;

import java.util.Collection;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorObjectRunnable implements Runnable {
   public final int id;
   public final Cursor cursor;
   /**
    * Must match the type its id expects; for example, id 2 with a List throws ClassCastException
    * when run, not at construction.
    */
   public final Object value;

   public CursorObjectRunnable(Cursor cursor, Object value, int id) {
      this.id = id;
      this.cursor = cursor;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            Cursor target0 = this.cursor;
            Cursor.f5(target0, this.value);
            break;
         case 1:
            Cursor target1 = this.cursor;
            Cursor.F5(target1, (XmlCursor.XmlBookmark)this.value);
            break;
         case 2:
            Cursor target2 = this.cursor;
            Cursor.w5(target2, (Map)this.value);
            break;
         default:
            Cursor target = this.cursor;
            Cursor.p5(target, (Collection)this.value);
      }
   }
}
