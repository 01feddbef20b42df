/*
 * Pairs a file with a long value and defers a FileUtils call on them until get() runs. Kind 0
 * picks p, and any other kind picks c.
 */
package app.io2;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class LongFileSupplier implements IOSupplier {
    public final File file;
    /**
     * The value is passed through unchanged, with no range check done here.
     */
    public final long length;
    public final int kind;

    public LongFileSupplier(File file, long length, int kind) {
        this.kind = kind;
        this.file = file;
        this.length = length;
    }


    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> FileUtils.p(this.file, this.length);
            default -> FileUtils.c(this.file, this.length);
        };
    }
}
