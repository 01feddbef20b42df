/*
 * Adapts an IOUnaryOperator to UnaryOperator without a kind code. apply passes the value first and
 * the operator second to IOUnaryOperator.h and returns its result.
 */
package util.io.adapter;

import java.util.function.UnaryOperator;

import org.apache.commons.io.function.IOUnaryOperator;

public final class IoUnaryOperatorAdapter<T> implements UnaryOperator<T> {
    public final IOUnaryOperator<T> unaryOperator;

    public IoUnaryOperatorAdapter(IOUnaryOperator<T> unaryOperator) {
        this.unaryOperator = unaryOperator;
    }

    @Override // java.util.function.UnaryOperator, java.util.function.Function
    public final Object apply(Object value) {
        return IOUnaryOperator.h(value, this.unaryOperator);
    }
}
