/*
 * Replaces a run, field or line break in a text paragraph through the raw two-argument callback
 * interface, taking a boxed index and the new element; the variant fixed at construction picks the
 * array, 0 for runs, 1 for fields and any other value for line breaks.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextField;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextLineBreak;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

/**
 * Sets a run, field or line break of a text paragraph at the given index;
 * {@code variant} selects which array.
 */
public final class TextParagraphArraySetter implements BiConsumer {
    public final int variant;

    public final CTTextParagraphImpl target;

    public TextParagraphArraySetter(final CTTextParagraphImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void accept(final Object first, final Object second) {
        // Unboxed before the switch, so a null index fails whichever array is chosen.
        final int index = ((Integer) first).intValue();
        switch (variant) {
            case 0 -> target.setRArray(index, (CTRegularTextRun) second);
            case 1 -> target.setFldArray(index, (CTTextField) second);
            default -> target.setBrArray(index, (CTTextLineBreak) second);
        }
    }
}
