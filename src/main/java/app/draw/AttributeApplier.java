/*
 * Applies an attribute-value pair to a target fixed at construction. Kind 0 passes an ArrayList
 * target, the attribute and the value to DrawTextParagraph.a. Any other kind adds the pair as a
 * TextAttribute to an AttributedString target, covering its whole text.
 */
package app.draw;

import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.apache.poi.sl.draw.DrawTextParagraph;

public final class AttributeApplier implements BiConsumer {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match the kind, or accept fails with a ClassCastException.
     */
    public AttributeApplier(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                DrawTextParagraph.a((ArrayList)this.target, (AttributedCharacterIterator.Attribute)object, object2);
                return;
            }
        }
        ((AttributedString)this.target).addAttribute((TextAttribute)object, object2);
    }
}
