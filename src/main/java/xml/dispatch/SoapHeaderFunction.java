/*
 * Wraps one of two static DomImpl helpers as a Function. apply casts its input to a Dom, passes it
 * after the stored SOAPHeader and returns the helper's result. Id 0 picks one helper, and every
 * other id picks the other.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapHeaderFunction implements Function {
   public final int id;
   public final SOAPHeader value;

   public SoapHeaderFunction(SOAPHeader header, int id) {
      this.id = id;
      this.value = header;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.n0(this.value, first);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.g0(this.value, dom);
      }
   }
}
