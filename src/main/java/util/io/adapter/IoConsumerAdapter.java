/*
 * Presents an IOConsumer as a java.util.function.Consumer. Each accepted value is passed, with the
 * stored consumer, to a static helper chosen by kind: IOConsumer.a for 0, IOStream.T for 1,
 * IOStream.F2 for 2 and IOStream.v2 for any other value.
 */
package util.io.adapter;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOStream;

public final class IoConsumerAdapter<T> implements Consumer<T> {
    public final int kind;
    public final IOConsumer<T> consumer;

    public IoConsumerAdapter(IOConsumer<T> consumer, int i) {
        this.kind = i;
        this.consumer = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                IOConsumer.a(this.consumer, value);
                return;
            case 1:
                IOStream.T(this.consumer, value);
                return;
            case 2:
                IOStream.F2(this.consumer, value);
                return;
            default:
                IOStream.v2(this.consumer, value);
                return;
        }
    }
}
