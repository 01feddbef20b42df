/*
 * Bundles several single-argument I/O actions into one IOConsumer and picks the action by the kind
 * code fixed at construction. Each call casts its argument to the type the chosen branch expects,
 * so a mismatched object throws ClassCastException. IOExceptions raised by the actions propagate
 * to the caller.
 */
package app.io2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class FileConsumer implements IOConsumer {
    public final int kind;

    public FileConsumer(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public void accept(Object single) throws IOException {
        // Codes 0 to 8 select a named branch. Any other value, negatives included, falls to the
        // default, which flushes the argument as a Writer.
        switch (this.kind) {
            case 0 -> FileUtils.forceDeleteOnExit((File) single);
            case 1 -> FileUtils.forceDelete((File) single);
            case 2 -> IOUtils.close((Closeable) single);
            case 3 -> IOUtils.c((ThresholdingOutputStream) single);
            // Files.delete throws NoSuchFileException when the path does not exist.
            case 4 -> Files.delete ((Path) single);
            case 5 -> IOConsumer.c(single);
            case 6 -> ((ObservableInputStream.Observer) single).finished();
            case 7 -> ((ObservableInputStream.Observer) single).closed();
            case 8 -> ((Writer) single).close();
            default -> ((Writer) single).flush();
        }
    }
}
