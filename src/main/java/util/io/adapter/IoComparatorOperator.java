/*
 * Turns an IOComparator into an IOBinaryOperator. apply hands the comparator and both operands to
 * IOBinaryOperator.e for kind 0, or to IOBinaryOperator.a for any other kind, and returns that
 * helper's result.
 */
package util.io.adapter;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOComparator;

public final class IoComparatorOperator<T> implements IOBinaryOperator<T> {
    public final int kind;
    public final IOComparator<T> comparator;

    public IoComparatorOperator(IOComparator<T> comparator, int i) {
        this.kind = i;
        this.comparator = comparator;
    }

    @Override // org.apache.commons.io.function.IOBinaryOperator
    public final Object apply(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return IOBinaryOperator.e(this.comparator, left, right);
            default:
                return IOBinaryOperator.a(this.comparator, left, right);
        }
    }
}
