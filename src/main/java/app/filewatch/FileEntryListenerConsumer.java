/*
 * Wraps one of two static FileAlterationObserver helpers as a Consumer of FileAlterationListener.
 * The FileEntry is fixed when the consumer is built, so every listener passed in is paired with
 * that same entry. kind 0 selects one helper and any other value selects the other.
 */
package app.filewatch;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileEntryListenerConsumer implements Consumer {
    public final FileEntry entry;

    // Selects which observer callback accept() forwards to.
    public final int kind;

    public FileEntryListenerConsumer(FileEntry fileEntry, int kind) {
        this.kind = kind;
        this.entry = fileEntry;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FileAlterationObserver.d(this.entry, (FileAlterationListener) obj);
                return;
            default:
                FileAlterationObserver.c(this.entry, (FileAlterationListener) obj);
                return;
        }
    }
}
