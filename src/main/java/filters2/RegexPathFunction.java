/*
 * Serializable Function that passes a Path argument to a static helper on RegexFileFilter and
 * returns its result unchanged; it keeps no state.
 */
package filters2;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.io.filefilter.RegexFileFilter;

public final class RegexPathFunction implements Function, Serializable {
    public RegexPathFunction() {
    }

    @Override
    public Object apply(final Object t) {
        return RegexFileFilter.a((Path) t);
    }
}
