/*
 * Binds a Function to a Dom so that applying it can be deferred behind a Supplier. get applies the
 * stored function to the stored Dom and returns the result, and either id value leads to the same
 * call.
 */
package xml.dispatch;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class FunctionDomSupplier implements Supplier {
   public final int id;
   public final Function value;
   public final DomImpl.Dom name;

   public FunctionDomSupplier(Function function, DomImpl.Dom dom, int id) {
      this.id = id;
      this.value = function;
      this.name = dom;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            DomImpl.Dom first = this.name;
            return this.value.apply(first);
         default:
            DomImpl.Dom dom = this.name;
            return this.value.apply(dom);
      }
   }
}
