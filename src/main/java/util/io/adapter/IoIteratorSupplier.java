/*
 * Supplies values from a stored IOIterator. Kind 0 returns next, so each get call moves through
 * the iterator, while any other kind returns hasNext boxed as a Boolean. IOExceptions from the
 * iterator propagate to the caller.
 */
package util.io.adapter;

import java.io.IOException;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IOSupplier;

public final class IoIteratorSupplier implements IOSupplier {
    public final int kind;
    public final IOIterator iterator;

    public IoIteratorSupplier(IOIterator iterator, int i) {
        this.kind = i;
        this.iterator = iterator;
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() throws IOException {
        switch (this.kind) {
            case 0:
                return this.iterator.next();
            default:
                return Boolean.valueOf(this.iterator.hasNext());
        }
    }
}
