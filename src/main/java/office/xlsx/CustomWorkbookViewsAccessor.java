/*
 * Exposes a CTCustomWorkbookViewsImpl as a Function from a boxed index to a custom workbook view.
 * Kind 0 reads the view already at that index, and any other kind inserts a new view at that
 * position and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class CustomWorkbookViewsAccessor implements Function {
    public final int kind;
    public final CTCustomWorkbookViewsImpl customWorkbookViews;

    public CustomWorkbookViewsAccessor(CTCustomWorkbookViewsImpl impl, int type) {
        this.kind = type;
        this.customWorkbookViews = impl;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        switch (this.kind) {
            case 0:
                return this.customWorkbookViews.getCustomWorkbookViewArray((Integer) boxedIndex);
            default:
                // For example, index 1 puts the new view second, ahead of the view that was second
                // before.
                return this.customWorkbookViews.insertNewCustomWorkbookView(((Integer) boxedIndex));
        }
    }
}
