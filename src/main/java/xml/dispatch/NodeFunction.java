/*
 * Adapts one of two static DomImpl helpers into a Function that takes a Dom, passes a fixed SOAP
 * Node as the first argument and returns the helper's result. Id 0 selects the first helper, and
 * any other id selects the second.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class NodeFunction implements Function {
   public final int id;
   public final Node myobj;

   public NodeFunction(Node node, int id) {
      this.id = id;
      this.myobj = node;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.m0(this.myobj, first);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.f(this.myobj, dom);
      }
   }
}
