/*
 * Adapts one of two static DomImpl helpers into a Function that calls the helper with the stored
 * SOAPHeaderElement and the Dom given to apply, returning its result. Id 0 selects the first
 * helper, and any other id selects the second.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapHeaderElementFunction implements Function {
   public final int id;
   public final SOAPHeaderElement value;

   public SoapHeaderElementFunction(SOAPHeaderElement element, int id) {
      this.id = id;
      this.value = element;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.N0(this.value, first);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.a1(this.value, dom);
      }
   }
}
