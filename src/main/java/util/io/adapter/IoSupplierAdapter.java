/*
 * Presents an IOSupplier as a java.util.function.Supplier. get calls IOStream.o2 for kind 0, or
 * IOSupplier.v otherwise, and returns the result.
 */
package util.io.adapter;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOStream;
import org.apache.commons.io.function.IOSupplier;

public final class IoSupplierAdapter<T> implements Supplier<T> {
    public final int kind;
    public final IOSupplier<T> supplier;

    public IoSupplierAdapter(IOSupplier<T> supplier, int i) {
        this.kind = i;
        this.supplier = supplier;
    }

    @Override // java.util.function.Supplier
    public final T get() {
        switch (this.kind) {
            case 0:
                // The cast to T is unchecked, so a wrongly typed result fails at the caller's use
                // site rather than here.
                return (T) IOStream.o2(this.supplier);
            default:
                return (T) IOSupplier.v(this.supplier);
        }
    }
}
