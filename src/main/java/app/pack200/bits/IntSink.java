/*
 * Routes each int it receives into a target fixed at construction. Kind 0 sets that bit in a
 * SparseBitSet, kind 1 sets it in a java.util.BitSet, kind 2 appends it to an IntList, and any
 * other kind passes it to SegmentHeader.appendBandCodingSpecifier.
 */
package app.pack200.bits;

import com.zaxxer.sparsebits.SparseBitSet;

import java.util.BitSet;
import java.util.function.IntConsumer;

import org.apache.commons.compress.harmony.pack200.IntList;
import org.apache.commons.compress.harmony.pack200.SegmentHeader;

public final class IntSink implements IntConsumer {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second; the target's class must match the kind.
     */
    public IntSink(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void accept(int value) {
        switch (this.kind) {
            case 0: {
                ((SparseBitSet)this.target).set(value);
                return;
            }
            // BitSet.set throws IndexOutOfBoundsException for a negative value.
            case 1: {
                ((BitSet)this.target).set(value);
                return;
            }
            case 2: {
                ((IntList)this.target).add(value);
                return;
            }
        }
        ((SegmentHeader)this.target).appendBandCodingSpecifier(value);
    }
}
