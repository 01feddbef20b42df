/*
 * Captures a file, a recursion flag and an extension array, then calls one of two FileUtils
 * helpers with them when get() runs. Kind 0 selects f, and any other value selects m.
 */
package app.io2;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileSupplier implements IOSupplier {
    public final File file;
    public final boolean recursive;
    /**
     * The array is stored by reference, so changes made to it before get() runs are seen by the
     * call.
     */
    public final String[] extensions;
    public final int kind;

    public FileSupplier(File file, boolean recursive, String[] extensions, int kind) {
        this.kind = kind;
        this.file = file;
        this.recursive = recursive;
        this.extensions = extensions;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> FileUtils.f(file, recursive, this.extensions);
            default -> FileUtils.m(file, recursive, this.extensions);
        };
    }
}
