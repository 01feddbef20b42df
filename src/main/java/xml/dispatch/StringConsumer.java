/*
 * Adapts one of two static DomImpl helpers into a Consumer that passes the stored String and the
 * Dom given to accept, discarding any result. Id 0 selects the first helper, and any other id
 * selects the second.
 */
package xml.dispatch;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class StringConsumer implements Consumer {
   public final int id;
   public final String value;

   public StringConsumer(String value, int id) {
      this.id = id;
      this.value = value;
   }

   @Override
   public final void accept(Object input) {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            DomImpl.b(this.value, first);
            break;
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            DomImpl.d0(this.value, dom);
      }
   }
}
