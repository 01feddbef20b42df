/*
 * Adapts one of three static DomImpl helpers into a Function. Each helper is called with the
 * stored SOAPElement, the stored Name and the Dom passed to apply, and its result is returned. Ids
 * 0 and 1 are explicit, and any other id uses the default.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapElementNameFunction implements Function {
   public final int id;
   public final SOAPElement myobj;
   public final Name name;

   public SoapElementNameFunction(SOAPElement element, Name name, int id) {
      this.id = id;
      this.myobj = element;
      this.name = name;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.b0(this.myobj, this.name, first);
         case 1:
            DomImpl.Dom second = (DomImpl.Dom)input;
            return DomImpl.k(this.myobj, this.name, second);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.d(this.myobj, this.name, dom);
      }
   }
}
