/*
 * Adapts one of two static DomImpl helpers into a Consumer. accept casts its input to a Dom and
 * passes it after the stored SOAPFault and String, discarding any result. Id 0 selects the first
 * helper, and any other id selects the second.
 */
package xml.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapFaultStringConsumer implements Consumer {
   public final int id;
   public final SOAPFault value;
   public final String str;

   public SoapFaultStringConsumer(SOAPFault fault, String str, int id) {
      this.id = id;
      this.value = fault;
      this.str = str;
   }

   @Override
   public final void accept(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            DomImpl.e(this.value, this.str, first);
            break;
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            DomImpl.D(this.value, this.str, dom);
      }
   }
}
