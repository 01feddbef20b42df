/*
 * Pairs an IOFunction with a plain Function and implements IOFunction over them. apply passes both
 * and the value to IOFunction.g for kind 0, or to IOFunction.f for any other kind, and returns the
 * result.
 */
package util.io.adapter;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;

public final class IoFunctionMapper<T, U> implements IOFunction<T, U> {
    public final int kind;
    public final IOFunction<T, U> first;
    public final Function second;

    public IoFunctionMapper(IOFunction<T, U> ioFunction, Function function, int i) {
        this.kind = i;
        this.first = ioFunction;
        this.second = function;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return IOFunction.g(this.first, this.second, value);
            default:
                return IOFunction.f(this.first, this.second, value);
        }
    }
}
