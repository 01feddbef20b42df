/*
 * Adapts one of three static DomImpl helpers into a Function over a Dom, calling each with the
 * stored SOAPHeader, then the stored String, then the input. Ids 0 and 1 select explicit helpers,
 * and any other id uses the default.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapHeaderStringFunction implements Function {
   public final int id;
   public final SOAPHeader value;
   public final String str;

   public SoapHeaderStringFunction(SOAPHeader header, String str, int id) {
      this.id = id;
      this.value = header;
      this.str = str;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.I0(this.value, this.str, first);
         case 1:
            DomImpl.Dom second = (DomImpl.Dom)input;
            return DomImpl.F(this.value, this.str, second);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.E(this.value, this.str, dom);
      }
   }
}
