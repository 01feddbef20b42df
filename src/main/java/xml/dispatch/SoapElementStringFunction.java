/*
 * Adapts one of three static DomImpl helpers into a Function over a Dom, passing the stored
 * SOAPElement and String before the input. Id 0 and id 1 each pick a helper; any other id, such as
 * 2 or -1, picks the third.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapElementStringFunction implements Function {
   public final int id;
   public final SOAPElement myobj;
   public final String param;

   public SoapElementStringFunction(SOAPElement element, String param, int id) {
      this.id = id;
      this.myobj = element;
      this.param = param;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.q0(this.myobj, this.param, first);
         case 1:
            DomImpl.Dom second = (DomImpl.Dom)input;
            return DomImpl.w(this.myobj, this.param, second);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.P(this.myobj, this.param, dom);
      }
   }
}
