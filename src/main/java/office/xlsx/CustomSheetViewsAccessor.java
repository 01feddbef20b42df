/*
 * Exposes a CTCustomSheetViewsImpl as a Function from a boxed index to a custom sheet view. Kind 0
 * reads the view already at that index, and any other kind inserts a new view there and returns
 * it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class CustomSheetViewsAccessor implements Function {
    public final int kind;
    public final CTCustomSheetViewsImpl customSheetViews;

    public CustomSheetViewsAccessor(CTCustomSheetViewsImpl impl, int type) {
        this.kind = type;
        this.customSheetViews = impl;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        switch (this.kind) {
            case 0:
                // A null boxed index throws NullPointerException when unboxed, in this branch and
                // the one below.
                return this.customSheetViews.getCustomSheetViewArray((Integer) boxedIndex);
            default:
                return this.customSheetViews.insertNewCustomSheetView(((Integer) boxedIndex));
        }
    }
}
