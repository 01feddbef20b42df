/*
 * Implements IOPredicate over two stored IOPredicates. test passes both predicates and the value
 * to IOPredicate.o when kind is 0, or to IOPredicate.d otherwise, and returns that helper's
 * boolean.
 */
package util.io.adapter;

import org.apache.commons.io.function.IOPredicate;

public final class IoPredicateCombiner<T> implements IOPredicate<T> {
    public final int kind;
    public final IOPredicate<T> first;
    public final IOPredicate<T> second;

    public IoPredicateCombiner(IOPredicate<T> first, IOPredicate<T> second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // org.apache.commons.io.function.IOPredicate
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return IOPredicate.o(this.first, this.second, value);
            default:
                return IOPredicate.d(this.first, this.second, value);
        }
    }
}
