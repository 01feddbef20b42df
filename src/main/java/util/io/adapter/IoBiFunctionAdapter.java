/*
 * Presents an IOBiFunction as a standard BiFunction. apply forwards the stored function and both
 * arguments to IOBiFunction.d when kind is 0, or to IOStream.i2 otherwise, and returns whatever
 * that helper returns.
 */
package util.io.adapter;

import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOStream;

public final class IoBiFunctionAdapter<T, U, R> implements BiFunction<T, U, R> {
    public final int kind;
    public final IOBiFunction<T, U, R> biFunction;

    public IoBiFunctionAdapter(IOBiFunction<T, U, R> function, int i) {
        this.kind = i;
        this.biFunction = function;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return IOBiFunction.d(this.biFunction, left, right);
            default:
                return IOStream.i2(this.biFunction, left, right);
        }
    }
}
