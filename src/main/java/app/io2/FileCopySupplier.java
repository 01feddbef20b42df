/*
 * Defers a two-file FileUtils call until get() is invoked, with source and destination fixed at
 * construction. Kind 0 picks the b helper, and every other kind value, negatives included, picks
 * the a helper.
 */
package app.io2;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileCopySupplier implements IOSupplier {
    public final File source;
    public final File destination;
    public final int kind;

    public FileCopySupplier(File source, File destination, int kind) {
        this.kind = kind;
        this.source = source;
        this.destination = destination;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> FileUtils.b(this.source, this.destination);
            default -> FileUtils.a(this.source, this.destination);
        };
    }
}
