/*
 * Predicate that pairs a stored File and name with an IOFileFilter argument; op 0 delegates to a
 * static helper on AndFileFilter, and every other op delegates to one on OrFileFilter.
 */
package filters2;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class CombinedNamedFilePredicate implements Predicate {
    public final File file;

    public final String name;

    public final int op;

    public CombinedNamedFilePredicate(File file, int op, String name) {
        this.op = op;
        this.file = file;
        this.name = name;
    }

    @Override
    public boolean test(final Object t) {
        return switch (op) {
            case 0 -> AndFileFilter.a(file, name, (IOFileFilter) t);
            // Only 0 is matched explicitly, so 1, -1 or any other value takes this branch.
            default -> OrFileFilter.c(file, name, (IOFileFilter) t);
        };
    }
}
