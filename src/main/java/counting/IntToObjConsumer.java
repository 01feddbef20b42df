/*
 * Turns an int consumer call into an object consumer call. accept maps the int through the stored
 * IntFunction and hands the resulting object to the stored Consumer. Kind 0 and other values
 * behave alike.
 */
package counting;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class IntToObjConsumer<T> implements IntConsumer {
    public final int kind;
    public final Consumer<T> first;
    public final IntFunction<? extends T> second;

    public IntToObjConsumer(Consumer<T> consumer, IntFunction<? extends T> intFunction, int i) {
        this.kind = i;
        this.first = consumer;
        this.second = intFunction;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        switch (this.kind) {
            case 0:
                // For example, accept(7) calls second.apply(7) and passes that object to
                // first.accept.
                T mapped = this.second.apply(i);
                this.first.accept(mapped);
                return;
            default:
                T converted = this.second.apply(i);
                this.first.accept(converted);
                return;
        }
    }
}
