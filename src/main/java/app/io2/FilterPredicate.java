/*
 * Turns a target object into an IntPredicate and sends each tested int to a helper on FileSystem
 * or on CharacterSetFilterReader. Kind 0 requires target to be a FileSystem, and any other kind
 * requires a Set; otherwise the cast fails during test.
 */
package app.io2;

import java.util.Set;
import java.util.function.IntPredicate;

import org.apache.commons.io.FileSystem;
import org.apache.commons.io.input.CharacterSetFilterReader;

public final class FilterPredicate implements IntPredicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(int value) {
        return switch (this.kind) {
            case 0 -> FileSystem.b((FileSystem) target, value);
            default -> CharacterSetFilterReader.b((Set) target, value);
        };
    }
}
