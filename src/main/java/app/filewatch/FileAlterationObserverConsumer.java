/*
 * Wraps three static FileAlterationObserver helpers as Consumers, so each can be passed wherever a
 * Consumer is expected. The observer is bound when the consumer is built. kind picks the helper
 * and also fixes the argument type: 0 takes a FileEntry, while 1 and any other value take a
 * FileAlterationListener.
 */
package app.filewatch;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileAlterationObserverConsumer implements Consumer {
    public final FileAlterationObserver observer;

    // Selects which observer callback accept() forwards to.
    public final int kind;

    public FileAlterationObserverConsumer(FileAlterationObserver fileAlterationObserver, int kind) {
        this.kind = kind;
        this.observer = fileAlterationObserver;
    }

    @Override
    public final void accept(Object obj) {
        // Passing the wrong argument type for the chosen kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                FileAlterationObserver.g(this.observer, (FileEntry) obj);
                return;
            case 1:
                FileAlterationObserver.a(this.observer, (FileAlterationListener) obj);
                return;
            default:
                FileAlterationObserver.b(this.observer, (FileAlterationListener) obj);
                return;
        }
    }
}
