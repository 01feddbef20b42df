/*
 * Wraps a pair of IOFileFilters as an IOFunction that takes a File and passes it, together with
 * both filters, to a FileUtils helper chosen by kind.
 */
package app.io2;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOFunction;

public final class FileFilterFunction implements IOFunction {
    public final int kind;
    public final IOFileFilter filter;
    public final IOFileFilter filter1;

    public FileFilterFunction(IOFileFilter filter, IOFileFilter filter1, int kind) {
        this.kind = kind;
        this.filter = filter;
        this.filter1 = filter1;
    }

    @Override
    public Object apply(Object obj) {
        // Only kind 0 selects d, and any other value selects l. The argument must be a File, or
        // the cast fails.
        return switch (kind) {
            case 0 -> FileUtils.d(this.filter, this.filter1, (File) obj);
            default -> FileUtils.l(this.filter, this.filter1, (File) obj);
        };
    }
}
