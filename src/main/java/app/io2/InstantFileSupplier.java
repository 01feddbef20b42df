/*
 * Holds a file and an Instant and, when get() is called, hands both to one of two FileUtils
 * helpers. Kind 0 selects o, and every other value selects g. Nothing is evaluated at
 * construction.
 */
package app.io2;

import java.io.File;
import java.time.Instant;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class InstantFileSupplier implements IOSupplier {
    public final File file;
    public final Instant instant;
    public final int kind;

    public InstantFileSupplier(File file, Instant instant, int kind) {
        this.kind = kind;
        this.file = file;
        this.instant = instant;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> FileUtils.o(file, this.instant);
            default -> FileUtils.g(file, this.instant);
        };
    }
}
