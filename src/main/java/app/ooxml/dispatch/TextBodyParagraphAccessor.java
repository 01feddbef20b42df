package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;

/**
 * Gets or inserts a paragraph of a text body at the given index;
 * {@code variant} selects the operation.
 */
public final class TextBodyParagraphAccessor implements Function {
    /**
     * 0 reads an existing paragraph; any other value inserts a new one.
     */
    public final int variant;

    public final CTTextBodyImpl target;

    public TextBodyParagraphAccessor(final CTTextBodyImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object apply(final Object index) {
        // A null index or a non-Integer argument fails here before any operation on the text body.
        final int indexInt = ((Integer) index).intValue();
        return switch (variant) {
            case 0 -> target.getPArray(indexInt);
            default -> target.insertNewP(indexInt);
        };
    }
}
