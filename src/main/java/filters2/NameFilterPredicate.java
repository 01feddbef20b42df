/*
 * Predicate that tests a file name String against a stored pattern through a stored filter
 * instance; op chooses the filter kind, and the filter field is downcast to that kind, so the op
 * and the filter's runtime class must agree.
 */
package filters2;

import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.WildcardFileFilter;

public final class NameFilterPredicate implements Predicate {
    public final String pattern;

    public final AbstractFileFilter filter;

    public final int op;

    public NameFilterPredicate(AbstractFileFilter filter, String pattern, int op) {
        this.op = op;
        this.filter = filter;
        this.pattern = pattern;
    }

    @Override
    public boolean test(final Object t) {
        // For example, op 1 with a SuffixFileFilter stored throws ClassCastException before any
        // matching; ops outside 0 to 2 expect a WildcardFileFilter.
        return switch (op) {
            case 0 -> NameFileFilter.a((NameFileFilter) filter, pattern, (String) t);
            case 1 -> PrefixFileFilter.a((PrefixFileFilter) filter, pattern, (String) t);
            case 2 -> SuffixFileFilter.a((SuffixFileFilter) filter, pattern, (String) t);
            default -> WildcardFileFilter.a((WildcardFileFilter) filter, pattern, (String) t);
        };
    }
}
