/*
 * Predicate whose op code, fixed at construction, picks which static helper tests the stored File
 * against the argument: ops 0 and 1 expect an IOFileFilter argument, and any other op expects a
 * String.
 */
package filters2;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;

public final class CombinedFilePredicate implements Predicate {
    public final File file;

    public final int op;

    public CombinedFilePredicate(File file, int op) {
        this.op = op;
        this.file = file;
    }

    @Override
    public boolean test(final Object t) {
        return switch (op) {
            case 0 -> AndFileFilter.c(file, (IOFileFilter) t);
            case 1 -> OrFileFilter.b(file, (IOFileFilter) t);
            // A wrong argument type here, or in the other branches, fails with ClassCastException
            // at the cast.
            default -> WildcardFilter.c(file, (String) t);
        };
    }
}
