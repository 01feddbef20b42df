/*
 * Adapts a consumer of U into a consumer of T. accept applies the stored function to the value and
 * passes the result to the stored consumer. Both kind branches do exactly this.
 */
package counting;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ComposedConsumer<T, U> implements Consumer<T> {
    public final int kind;
    public final Consumer<? super U> first;
    public final Function<? super T, ? extends U> second;

    public ComposedConsumer(Consumer<? super U> consumer, Function<? super T, ? extends U> function, int i) {
        this.kind = i;
        this.first = consumer;
        this.second = function;
    }

    @Override // java.util.function.Consumer
    public final void accept(T t) {
        switch (this.kind) {
            case 0:
                // The function field named second runs before the consumer field named first, so a
                // null mapped value reaches the consumer unchanged.
                U mapped = this.second.apply(t);
                this.first.accept(mapped);
                return;
            default:
                U converted = this.second.apply(t);
                this.first.accept(converted);
                return;
        }
    }
}
