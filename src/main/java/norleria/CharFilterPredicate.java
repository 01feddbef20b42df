/*
 * An IntPredicate that tests each character by delegating to a static call on
 * AbstractCharacterFilterReader.
 */
package norleria;

import java.util.function.IntPredicate;

import org.apache.commons.io.input.AbstractCharacterFilterReader;

/**
 * Forwards to {@link AbstractCharacterFilterReader}.
 */
public final class CharFilterPredicate implements IntPredicate {

    public CharFilterPredicate() {
    }

    @Override
    public final boolean test(final int ch) {
        // The result is that call's return value, unchanged.
        return AbstractCharacterFilterReader.a(ch);
    }
}
