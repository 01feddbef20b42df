/*
 * Supplies one side of a relative rectangle per kind: 0, 2, 4 and 6 return whether top, left,
 * bottom or right is set, as a boxed Boolean, and 1, 3 and 5 return the typed XML value of top,
 * left or bottom.
 */
package poi.slides.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;

public final class RelativeRectSupplier implements Supplier {
    /**
     * rectangle the values are read from
     */
    public final CTRelativeRect rect;
    /**
     * flag denotes the value to return
     */
    public final int kind;

    public RelativeRectSupplier(CTRelativeRect rect, int kind) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return rect.isSetT();
            case 1:
                return rect.xgetT();
            case 2:
                return rect.isSetL();
            case 3:
                return rect.xgetL();
            case 4:
                return rect.isSetB();
            case 5:
                return rect.xgetB();
            case 6:
                return rect.isSetR();
        }
        // Kind 7 and any unlisted value return the right side's typed XML value.
        return rect.xgetR();
    }
}
