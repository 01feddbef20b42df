/*
 * Implements IOConsumer over two stored objects whose types depend on kind. Kind 0 passes two
 * IOConsumers and the value to IOConsumer.b. Kind 1 passes an IOFunction and an IOConsumer to
 * IOFunction.u, with second ahead of first. Other kinds pass an IOFunction and a plain Consumer to
 * IOFunction.a.
 */
package util.io.adapter;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;

public final class IoConsumerChain<T> implements IOConsumer<T> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IoConsumerChain(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Typed constructor that fixes kind 1 and puts the function in second and the consumer in
     * first, which are the slots case 1 casts them from.
     */
    public IoConsumerChain(IOFunction<T, ? extends T> function, IOConsumer<? super T> consumer) {
        this.kind = 1;
        this.second = function;
        this.first = consumer;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                IOConsumer.b((IOConsumer) this.first, (IOConsumer) this.second, value);
                return;
            case 1:
                IOFunction.u((IOFunction) this.second, (IOConsumer) this.first, value);
                return;
            default:
                IOFunction.a((IOFunction) this.first, (Consumer) this.second, value);
                return;
        }
    }
}
