/*
 * Replaces one adjust handle in a list through the raw two-argument callback interface, taking a
 * boxed index and the new handle; the variant fixed at construction picks the polar array (0) or
 * the XY array (any other value).
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

/**
 * Sets a polar or XY adjust handle at the given index; {@code variant} selects which array.
 */
public final class AdjustHandleArraySetter implements BiConsumer {
    public final int variant;

    public final CTAdjustHandleListImpl target;

    public AdjustHandleArraySetter(final CTAdjustHandleListImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void accept(final Object first, final Object second) {
        final int index = ((Integer) first).intValue();
        switch (variant) {
            case 0 -> target.setAhPolarArray(index, (CTPolarAdjustHandle) second);
            // Negative and large variants land here too, so the value must be an XY handle or the
            // cast throws.
            default -> target.setAhXYArray(index, (CTXYAdjustHandle) second);
        }
    }
}
