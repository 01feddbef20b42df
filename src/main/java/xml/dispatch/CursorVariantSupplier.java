/*
 * Defers one of two static Cursor helpers whose second argument differs in type, and get returns
 * the result. The constructor overload fixes the id: the QName constructor sets 0 and the
 * XmlOptions constructor sets 1, so the cast in get matches what was stored.
 */
package xml.dispatch;

import java.io.Serializable;
import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorVariantSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;
   /**
    * Holds either a QName or an XmlOptions; both are assignable to Serializable, which lets one
    * field serve both constructors.
    */
   public final Serializable value;
   public final String str;

   public CursorVariantSupplier(Cursor cursor, QName name, String str) {
      this.id = 0;
      this.cursor = cursor;
      this.value = name;
      this.str = str;
   }

   public CursorVariantSupplier(Cursor cursor, String str, XmlOptions options) {
      this.id = 1;
      this.cursor = cursor;
      this.str = str;
      this.value = options;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            Cursor first = this.cursor;
            return Cursor.V4(first, (QName)this.value, this.str);
         default:
            Cursor target = this.cursor;
            return Cursor.v4(target, this.str, (XmlOptions)this.value);
      }
   }
}
