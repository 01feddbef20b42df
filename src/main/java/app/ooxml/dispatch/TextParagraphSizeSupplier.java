package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

/**
 * Supplies the number of runs, fields or line breaks of a text paragraph;
 * {@code variant} selects which array.
 */
public final class TextParagraphSizeSupplier implements Supplier {
    /**
     * 0 counts runs, 1 fields; any other value counts line breaks.
     */
    public final int variant;

    public final CTTextParagraphImpl target;

    public TextParagraphSizeSupplier(final CTTextParagraphImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object get() {
        // The int count is boxed to an Integer for the Supplier return type.
        return switch (variant) {
            case 0 -> target.sizeOfRArray();
            case 1 -> target.sizeOfFldArray();
            default -> target.sizeOfBrArray();
        };
    }
}
