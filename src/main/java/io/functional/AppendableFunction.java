package io.functional;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * Appends a character, a character sequence or a part of one to an {@link Appendable}
 * and returns that {@link Appendable}.
 */
public final class AppendableFunction implements IOFunction, IOTriFunction {
    /**
     * Every apply call writes to this appendable and returns it, so results can be chained.
     */
    public final Appendable target;

    public final int kind;

    public AppendableFunction(Appendable app, int kind) {
        this.kind = kind;
        this.target = app;
    }

    /**
     * @param value The character sequence to append from.
     * @param start The start (inclusive) of the subsequence.
     * @param end   The end (exclusive) of the subsequence.
     * @return the target appendable
     */
    @Override
    public Object apply(Object value, Object start, Object end) throws IOException {
        // The Integer casts unbox, so a null start or end throws NullPointerException before
        // anything is appended.
        return target.append((CharSequence) value, (Integer) start, (Integer) end);
    }

    /**
     * @param value The character (kind 0) or character sequence to be appended.
     * @return the target appendable
     */
    @Override
    public Object apply(Object value) throws IOException {
        switch (kind){
            // Any kind other than 0 falls through to the CharSequence cast, so a Character passed
            // there throws ClassCastException.
            case 0:return target.append((Character) value);
        }
        return target.append((CharSequence) value);
    }
}
