/*
 * Turns one of two static DomImpl helpers into a Function. apply casts its input to a Dom, passes
 * it with the stored SOAPBody and returns the helper's result. Id 0 picks the first helper, and
 * any other id picks the second.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapBodyFunction implements Function {
   public final int id;
   public final SOAPBody obj;

   public SoapBodyFunction(SOAPBody body, int id) {
      this.id = id;
      this.obj = body;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.l(this.obj, first);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.X(this.obj, dom);
      }
   }
}
