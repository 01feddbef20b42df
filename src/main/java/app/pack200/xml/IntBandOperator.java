/*
 * Maps an int through BandSet.b with a long array when kind is 0, or through
 * AbstractStreamBuilder.a with a builder for any other kind. The single data field holds whichever
 * object the kind requires.
 */
package app.pack200.xml;

import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.pack200.BandSet;
import org.apache.commons.io.build.AbstractStreamBuilder;

public final class IntBandOperator implements IntUnaryOperator {
    public final int kind;
    public final Object data;

    /**
     * Takes data first and kind second; a mismatch raises ClassCastException on the first call.
     */
    public IntBandOperator(Object data, int n) {
        this.kind = n;
        this.data = data;
    }

    @Override
    public final int applyAsInt(int value) {
        switch (this.kind) {
            case 0: {
                return BandSet.b((long[])this.data, value);
            }
        }
        return AbstractStreamBuilder.a((AbstractStreamBuilder)this.data, value);
    }
}
