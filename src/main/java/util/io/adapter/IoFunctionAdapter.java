/*
 * Presents an IOFunction as a java.util.function.Function. apply passes the stored function and
 * the value to a helper chosen by kind: IOFunction.c for 0, then IOStream.E1, A1, x0 or b0 for 1
 * to 4, and IOStream.q3 for any other value. The helper's result is returned.
 */
package util.io.adapter;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;

public final class IoFunctionAdapter<T, R> implements Function<T, R> {
    public final int kind;
    public final IOFunction<T, R> func;

    public IoFunctionAdapter(IOFunction<T, R> function, int i) {
        this.kind = i;
        this.func = function;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return IOFunction.c(this.func, value);
            case 1:
                return IOStream.E1(this.func, value);
            case 2:
                return IOStream.A1(this.func, value);
            case 3:
                return IOStream.x0(this.func, value);
            case 4:
                return IOStream.b0(this.func, value);
            default:
                return IOStream.q3(this.func, value);
        }
    }
}
