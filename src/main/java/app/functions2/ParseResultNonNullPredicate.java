/*
 * Predicate that is true for any non-null ParseResult; null yields false, and other types throw
 * ClassCastException.
 */
package app.functions2;

import com.github.javaparser.ParseResult;

import java.util.Objects;
import java.util.function.Predicate;

public final class ParseResultNonNullPredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return Objects.nonNull((ParseResult) object);
    }
}
