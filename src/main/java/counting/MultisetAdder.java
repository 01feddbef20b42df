/*
 * Exposes a Guava Multiset as an ObjIntConsumer. accept adds the element with the int as its
 * occurrence count, so accept(x, 3) adds three occurrences of x.
 */
package counting;

import com.google.common.collect.Multiset;

import java.util.function.ObjIntConsumer;

public final class MultisetAdder<E> implements ObjIntConsumer<E> {
    public final Multiset multiset;

    public MultisetAdder(Multiset multiset) {
        this.multiset = multiset;
    }

    @Override // java.util.function.ObjIntConsumer
    public final void accept(Object element, int i) {
        this.multiset.add(element, i);
    }
}
