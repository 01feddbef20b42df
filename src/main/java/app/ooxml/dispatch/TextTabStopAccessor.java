package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

/**
 * Gets or inserts a tab stop at the given index; {@code variant} selects the operation.
 */
public final class TextTabStopAccessor implements Function {
    /**
     * 0 reads the tab stop at the index; any other value inserts a new one there.
     */
    public final int variant;

    public final CTTextTabStopListImpl target;

    public TextTabStopAccessor(final CTTextTabStopListImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object apply(final Object index) {
        // Unboxed before the switch, so a null index fails whichever operation is selected.
        final int value = ((Integer) index).intValue();
        return switch (variant) {
            case 0 -> target.getTabArray(value);
            default -> target.insertNewTab(value);
        };
    }
}
