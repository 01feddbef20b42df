/*
 * Presents an IOPredicate as a java.util.function.Predicate. test passes the stored predicate and
 * the value to a helper chosen by kind: IOPredicate.j for 0, then IOStream.g3, r2 or p1 for 1 to
 * 3. The helper's boolean is returned.
 */
package util.io.adapter;

import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;

public final class IoPredicateAdapter<T> implements Predicate<T> {
    public final int kind;
    public final IOPredicate<T> predicate;

    public IoPredicateAdapter(IOPredicate<T> predicate, int i) {
        this.kind = i;
        this.predicate = predicate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return IOPredicate.j(this.predicate, value);
            case 1:
                return IOStream.g3(this.predicate, value);
            case 2:
                return IOStream.r2(this.predicate, value);
            case 3:
                return IOStream.p1(this.predicate, value);
            // Covers kind 4 and any other value outside 0 to 3.
            default:
                return IOStream.o(this.predicate, value);
        }
    }
}
