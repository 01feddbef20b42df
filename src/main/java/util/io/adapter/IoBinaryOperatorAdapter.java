/*
 * Presents an IOBinaryOperator as a standard BinaryOperator. apply sends the operator and both
 * operands to a helper chosen by kind: IOBinaryOperator.b for 0, then IOStream.D2, I2 or a4. The
 * helper's result is returned unchanged.
 */
package util.io.adapter;

import java.util.function.BinaryOperator;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOStream;

public final class IoBinaryOperatorAdapter<T> implements BinaryOperator<T> {
    public final int kind;
    public final IOBinaryOperator<T> op;

    public IoBinaryOperatorAdapter(IOBinaryOperator<T> operator, int i) {
        this.kind = i;
        this.op = operator;
    }

    @Override // java.util.function.BinaryOperator, java.util.function.BiFunction
    public final Object apply(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return IOBinaryOperator.b(this.op, left, right);
            case 1:
                return IOStream.D2(this.op, left, right);
            case 2:
                return IOStream.I2(this.op, left, right);
            // Covers kind 3 and also any larger or negative kind value.
            default:
                return IOStream.a4(this.op, left, right);
        }
    }
}
