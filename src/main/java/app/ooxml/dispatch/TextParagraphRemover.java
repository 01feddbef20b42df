package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

/**
 * Removes a run, field or line break of a text paragraph at the given index;
 * {@code variant} selects which array.
 */
public final class TextParagraphRemover implements Consumer {
    /**
     * 0 removes a run, 1 a field; every other value removes a line break.
     */
    public final int variant;

    public final CTTextParagraphImpl target;

    public TextParagraphRemover(final CTTextParagraphImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void accept(Object first) {
        // Only the single element at this index is removed; later elements of that array shift
        // down.
        final int index = ((Integer) first).intValue();
        switch (variant) {
            case 0 -> target.removeR(index);
            case 1 -> target.removeFld(index);
            default -> target.removeBr(index);
        }
    }
}
