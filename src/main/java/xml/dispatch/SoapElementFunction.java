/*
 * Adapts one of six static DomImpl helpers into a Function over a Dom, and each helper is called
 * with the stored SOAPElement first and the input second. Ids 0 to 4 are explicit, and every other
 * id uses the default helper.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapElementFunction implements Function {
   public final int id;
   public final SOAPElement myobj;

   public SoapElementFunction(SOAPElement element, int id) {
      this.id = id;
      this.myobj = element;
   }

   @Override
   public final Object apply(Object input) {
      // apply casts before calling, so an input that is not a DomImpl.Dom throws
      // ClassCastException whichever id is set. An id of 5, 6 or -1 reaches the default.
      switch (this.id) {
         case 0:
            DomImpl.Dom dom0 = (DomImpl.Dom)input;
            return DomImpl.S(this.myobj, dom0);
         case 1:
            DomImpl.Dom dom1 = (DomImpl.Dom)input;
            return DomImpl.v0(this.myobj, dom1);
         case 2:
            DomImpl.Dom dom2 = (DomImpl.Dom)input;
            return DomImpl.J(this.myobj, dom2);
         case 3:
            DomImpl.Dom dom3 = (DomImpl.Dom)input;
            return DomImpl.b1(this.myobj, dom3);
         case 4:
            DomImpl.Dom dom4 = (DomImpl.Dom)input;
            return DomImpl.A0(this.myobj, dom4);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.C0(this.myobj, dom);
      }
   }
}
