/*
 * Turns one no-argument XMLBeans Cursor instance method into a Supplier, so the method can be
 * invoked later through get and its result returned as an Object. The id fixed at construction
 * selects among thirty calls: ids 0 to 28 are explicit, and any other id falls to
 * _getSelectionCount. Boolean tests such as _isEnd come back autoboxed, because get returns
 * Object.
 */
package xml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorSupplier implements Supplier {
   public final int id;
   public final Cursor cursor;

   public CursorSupplier(int id, Cursor cursor) {
      this.id = id;
      this.cursor = cursor;
   }

   @Override
   public final Object get() {
      // Declared once and reassigned in each branch; every branch reads the same field, so target
      // always equals this.cursor.
      Cursor target;
      // An id above 28 or below 0 reaches the default, so id 29 or -1 returns the selection count.
      // Nothing is cached: each get calls the cursor method again, which matters for moves and
      // removals such as cases 16, 20, 21 and 24.
      switch (this.id) {
         case 0:
            target = this.cursor;
            return target._toPrevAttribute();
         case 1:
            target = this.cursor;
            return target._pop();
         case 2:
            target = this.cursor;
            return target._toFirstContentToken();
         case 3:
            target = this.cursor;
            return target._newInputStream();
         case 4:
            target = this.cursor;
            return target._toNextSelection();
         case 5:
            target = this.cursor;
            return target._prevTokenType();
         case 6:
            target = this.cursor;
            return target._xmlText();
         case 7:
            target = this.cursor;
            return target._isEnddoc();
         case 8:
            target = this.cursor;
            return target._getObject();
         case 9:
            target = this.cursor;
            return target._isEnd();
         case 10:
            target = this.cursor;
            return target._isText();
         case 11:
            target = this.cursor;
            return target._isContainer();
         case 12:
            target = this.cursor;
            return target._documentProperties();
         case 13:
            target = this.cursor;
            return target._getTextValue();
         case 14:
            target = this.cursor;
            return target._toEndToken();
         case 15:
            target = this.cursor;
            return target._isProcinst();
         case 16:
            target = this.cursor;
            return target._toPrevSibling();
         case 17:
            target = this.cursor;
            return target._getChars();
         case 18:
            target = this.cursor;
            return target._newDomNode();
         case 19:
            target = this.cursor;
            return target._hasNextSelection();
         case 20:
            target = this.cursor;
            return target.___toNextSibling();
         case 21:
            target = this.cursor;
            return target._removeXml();
         case 22:
            target = this.cursor;
            return target._hasPrevToken();
         case 23:
            target = this.cursor;
            return target._getDocChangeStamp();
         case 24:
            target = this.cursor;
            return target._removeXmlContents();
         case 25:
            target = this.cursor;
            return target._getDomNode();
         case 26:
            target = this.cursor;
            return target._isComment();
         case 27:
            target = this.cursor;
            return target._toFirstAttribute();
         case 28:
            target = this.cursor;
            return target._isAttr();
         default:
            target = this.cursor;
            return target._getSelectionCount();
      }
   }
}
