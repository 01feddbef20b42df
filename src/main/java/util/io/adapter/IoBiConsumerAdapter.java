/*
 * Exposes an IOBiConsumer as a java.util.function.BiConsumer. Each accept call is routed, with
 * both arguments, to a static commons-io helper picked by the kind code: IOBiConsumer.k for 0,
 * IOStream.U2 for 1 and IOStream.z0 for any other value.
 */
package util.io.adapter;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;

public final class IoBiConsumerAdapter<T, U> implements BiConsumer<T, U> {
    public final int kind;
    public final IOBiConsumer<T, U> biConsumer;

    public IoBiConsumerAdapter(IOBiConsumer<T, U> consumer, int i) {
        this.kind = i;
        this.biConsumer = consumer;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object left, Object right) {
        switch (this.kind) {
            case 0:
                IOBiConsumer.k(this.biConsumer, left, right);
                return;
            case 1:
                IOStream.U2(this.biConsumer, left, right);
                return;
            default:
                IOStream.z0(this.biConsumer, left, right);
                return;
        }
    }
}
