/*
 * Adapts one of two static DomImpl helpers into a Function. Two Dom values are fixed at
 * construction, and the third, supplied to apply, is passed last. Id 0 selects the first helper,
 * and any other id selects the second.
 */
package xml.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomPairFunction implements Function {
   public final int id;
   public final DomImpl.Dom myobj;
   public final DomImpl.Dom name;

   public DomPairFunction(DomImpl.Dom first, DomImpl.Dom second, int id) {
      this.id = id;
      this.myobj = first;
      this.name = second;
   }

   @Override
   public final Object apply(Object input) {
      // A non-Dom input throws ClassCastException before any helper runs.
      switch (this.id) {
         case 0:
            DomImpl.Dom first = (DomImpl.Dom)input;
            return DomImpl.W(this.myobj, this.name, first);
         default:
            DomImpl.Dom dom = (DomImpl.Dom)input;
            return DomImpl.R0(this.myobj, this.name, dom);
      }
   }
}
