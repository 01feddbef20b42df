/*
 * Defers one of two actions behind a Supplier, chosen by id. Id 0 moves a Cursor to a bookmark and
 * returns that call's result; any other id hands a DomImpl.Dom to a Consumer and returns null.
 */
package xml.dispatch;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class CursorBookmarkSupplier implements Supplier {
   public final int id;
   /**
    * Typed Object because its role depends on id: it is a Cursor for id 0 and a Consumer
    * otherwise, and a mismatch fails with ClassCastException in get.
    */
   public final Object cursor;
   public final Object value;

   public CursorBookmarkSupplier(Object cursor, Object value, int id) {
      this.id = id;
      this.cursor = cursor;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor target = (Cursor)this.cursor;
            return target._toBookmark((XmlCursor.XmlBookmark)this.value);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)this.value;
            ((Consumer)this.cursor).accept(dom); return null;
      }
   }
}
