/*
 * Adapts one of six static DomImpl helpers into a Function. apply casts its input to a Dom and
 * calls the chosen helper with the stored SOAPFault first, returning the result. Ids 0 to 4 are
 * listed, and any other id reaches the default.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapFaultFunction implements Function {
   public final int id;
   /**
    * Passed as the first argument in every branch and never reassigned after construction.
    */
   public final SOAPFault fau;

   public SoapFaultFunction(SOAPFault fault, int id) {
      this.id = id;
      this.fau = fault;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom dom0 = (DomImpl.Dom)input;
            return DomImpl.f1(this.fau, dom0);
         case 1:
            DomImpl.Dom dom1 = (DomImpl.Dom)input;
            return DomImpl.I(this.fau, dom1);
         case 2:
            DomImpl.Dom dom2 = (DomImpl.Dom)input;
            return DomImpl.U(this.fau, dom2);
         case 3:
            DomImpl.Dom dom3 = (DomImpl.Dom)input;
            return DomImpl.a(this.fau, dom3);
         case 4:
            DomImpl.Dom dom4 = (DomImpl.Dom)input;
            return DomImpl.r0(this.fau, dom4);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.M(this.fau, dom);
      }
   }
}
