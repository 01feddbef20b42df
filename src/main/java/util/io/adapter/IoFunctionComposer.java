/*
 * Implements IOFunction from two stored same-typed IOFunctions. apply passes first, second and the
 * value to IOFunction.q when kind is 0, or to IOFunction.s otherwise, and returns that helper's
 * result.
 */
package util.io.adapter;

import org.apache.commons.io.function.IOFunction;

public final class IoFunctionComposer<T> implements IOFunction<T, T> {
    public final int kind;
    public final IOFunction<T, T> first;
    public final IOFunction<T, T> second;

    public IoFunctionComposer(IOFunction<T, T> first, IOFunction<T, T> second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return IOFunction.q(this.first, this.second, value);
            default:
                return IOFunction.s(this.first, this.second, value);
        }
    }
}
