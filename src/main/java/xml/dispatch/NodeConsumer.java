/*
 * Adapts one of two static DomImpl helpers into a Consumer that pairs a fixed SOAP Node with the
 * Dom passed to accept. Id 0 selects the first helper and any other id the second, and a non-Dom
 * input throws ClassCastException.
 */
package xml.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class NodeConsumer implements Consumer {
   public final int id;
   public final Node value;

   public NodeConsumer(Node node, int id) {
      this.id = id;
      this.value = node;
   }

   @Override
   public final void accept(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            DomImpl.t0(this.value, first);
            break;
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            DomImpl.s(this.value, dom);
      }
   }
}
