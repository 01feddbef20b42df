/*
 * Adapts one of two static int-to-int routines to IntUnaryOperator by holding their fixed leading
 * arguments in fields and choosing the routine by kind. Kind 0 passes bands as ClassBands and
 * layouts as AttributeLayout[] to ClassBands.b, and any other kind passes bands as a List and
 * layouts as an int[] to BCIRenumberedAttribute.a.
 */
package app.adapter;

import java.util.List;
import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.unpack200.AttributeLayout;
import org.apache.commons.compress.harmony.unpack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.BCIRenumberedAttribute;

public final class BandIndexMapper implements IntUnaryOperator {
    public final int kind;
    public final Object layouts;
    public final Object bands;

    /**
     * The first argument becomes bands and the second becomes layouts. Callers must order them to
     * match the casts that kind selects, or applyAsInt fails with ClassCastException.
     */
    public BandIndexMapper(Object obj, Object obj2, int i) {
        this.kind = i;
        this.bands = obj;
        this.layouts = obj2;
    }

    @Override
    public final int applyAsInt(int i) {
        // Only 0 is matched explicitly, so any other value, including a negative one, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                return ClassBands.b((ClassBands) this.bands, (AttributeLayout[]) this.layouts, i);
            default:
                return BCIRenumberedAttribute.a((List) this.bands, (int[]) this.layouts, i);
        }
    }
}
