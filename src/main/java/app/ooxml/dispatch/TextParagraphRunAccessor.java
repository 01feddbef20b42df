package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

/**
 * Gets or inserts a run, field or line break of a text paragraph at the given index;
 * {@code variant} selects the operation.
 */
public final class TextParagraphRunAccessor implements Function {
    /**
     * 0, 1 and 4 read, 2, 3 and 5 insert; values above 5 or below 0 also insert a line break
     * through the default case.
     */
    public final int variant;

    public final CTTextParagraphImpl target;

    public TextParagraphRunAccessor(final CTTextParagraphImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object apply(final Object index) {
        // The index is unboxed once and shared by every case, so a null argument fails here
        // whatever the variant.
        final int indexInt = ((Integer) index).intValue();
        return switch (variant) {
            case 0 -> target.getFldArray(indexInt);
            case 1 -> target.getRArray(indexInt);
            case 2 -> target.insertNewR(indexInt);
            case 3 -> target.insertNewFld(indexInt);
            case 4 -> target.getBrArray(indexInt);
            default -> target.insertNewBr(indexInt);
        };
    }
}
