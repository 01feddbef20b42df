/*
 * Same dispatch shape as the File-based predicates, but the captured context is a Path with its
 * BasicFileAttributes, both fixed at construction; for every op the tested argument must be an
 * IOFileFilter.
 */
package filters2;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class CombinedPathAttributesPredicate implements Predicate {
    public final Path path;

    public final BasicFileAttributes attributes;

    public final int op;

    public CombinedPathAttributesPredicate(Path path, BasicFileAttributes attributes, int op) {
        this.op = op;
        this.path = path;
        this.attributes = attributes;
    }

    @Override
    public boolean test(final Object t) {
        // op 0 routes to AndFileFilter and any other value to OrFileFilter; the attributes are
        // passed on as given, with no null check here.
        return switch (op) {
            case 0 -> AndFileFilter.b(path, attributes, (IOFileFilter) t);
            default -> OrFileFilter.a(path, attributes, (IOFileFilter) t);
        };
    }
}
