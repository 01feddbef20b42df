/*
 * Adapts one of two static DomImpl helpers into a Function. apply passes the stored SOAPPart, the
 * stored String array and its Dom input, and returns the result. Id 0 selects the first helper,
 * and any other id selects the second.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapPartStringsFunction implements Function {
   public final int id;
   public final SOAPPart sp;
   /**
    * The array reference is stored as given, so later changes the caller makes to its elements are
    * seen when apply runs.
    */
   public final String[] strings;

   public SoapPartStringsFunction(SOAPPart part, String[] strings, int id) {
      this.id = id;
      this.sp = part;
      this.strings = strings;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.Q0(this.sp, this.strings, first);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.K0(this.sp, this.strings, dom);
      }
   }
}
