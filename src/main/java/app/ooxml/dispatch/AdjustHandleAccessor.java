package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

/**
 * Gets or inserts a polar or XY adjust handle at the given index;
 * {@code variant} selects the array and operation.
 */
public final class AdjustHandleAccessor implements Function {
    /**
     * 0 and 1 read and insert polar handles, 2 reads XY handles; every other value inserts an XY
     * handle.
     */
    public final int variant;

    public final CTAdjustHandleListImpl target;

    public AdjustHandleAccessor(final CTAdjustHandleListImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object apply(final Object index) {
        // Both handle arrays share this unboxed index, so a null argument fails before any array
        // is touched.
        final int value = ((Integer) index).intValue();
        return switch (variant) {
            case 0 -> target.getAhPolarArray(value);
            case 1 -> target.insertNewAhPolar(value);
            case 2 -> target.getAhXYArray(value);
            default -> target.insertNewAhXY(value);
        };
    }
}
