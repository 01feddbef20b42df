/*
 * Defers a call to one of three static Cursor helpers that take the cursor, a source object and
 * two ints, and get returns the result. Ids 0 and 1 treat the source as a char array; any other id
 * treats it as another Cursor.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorRangeSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   /**
    * Its expected type depends on id: a char[] for ids 0 and 1 and a Cursor otherwise. Id 0 given
    * a Cursor throws ClassCastException in get.
    */
   public final Object value;
   public final int start;
   public final int end;

   public CursorRangeSupplier(Cursor cursor, Object value, int start, int end, int id) {
      this.id = id;
      this.cursor = cursor;
      this.value = value;
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor first = this.cursor;
            return Cursor.o5(first, (char[])this.value, this.start, this.end);
         case 1:
            Cursor second = this.cursor;
            return Cursor.r4(second, (char[])this.value, this.start, this.end);
         default:
            Cursor target = this.cursor;
            return Cursor.H4(target, (Cursor)this.value, this.start, this.end);
      }
   }
}
