/*
 * Implements Comparator by delegating compare to a helper chosen by kind. Kinds 0 to 3 treat the
 * stored object as an IOComparator and pass it, with both operands, to IOComparator.a or
 * IOStream.f3, C or f0. Any other kind treats the stored object as a Map and the operands as
 * Integer keys for BandSet.c.
 */
package util.io.adapter;

import java.util.Comparator;
import java.util.Map;

import org.apache.commons.compress.harmony.pack200.BandSet;
import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOStream;

public final class IoComparatorAdapter<T> implements Comparator<T> {
    public final int kind;
    /**
     * Typed as Object because its runtime type depends on kind. A mismatch fails with
     * ClassCastException only when compare runs.
     */
    public final Object comparator;

    public IoComparatorAdapter(Object source, int i) {
        this.kind = i;
        this.comparator = source;
    }

    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        switch (this.kind) {
            case 0:
                return IOComparator.a((IOComparator) this.comparator, left, right);
            case 1:
                return IOStream.f3((IOComparator) this.comparator, left, right);
            case 2:
                return IOStream.C((IOComparator) this.comparator, left, right);
            case 3:
                return IOStream.f0((IOComparator) this.comparator, left, right);
            default:
                Integer leftKey = (Integer) left;
                Integer rightKey = (Integer) right;
                return BandSet.c((Map) this.comparator, leftKey, rightKey);
        }
    }
}
