/*
 * Wraps five no-argument factory calls as a PrivilegedAction, so each can run through
 * AccessController.doPrivileged. The kind fixed at construction picks the call, and run returns
 * that call's result unchanged.
 */
package app.archive;

import java.security.PrivilegedAction;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.poi.poifs.nio.CleanerUtil;

public final class StreamFactoryAction implements PrivilegedAction {
    /**
     * Kinds 0 and 1 select archive-factory calls, 2 and 3 select compressor-factory calls, and any
     * other value selects the CleanerUtil call.
     */
    public final int kind;

    public StreamFactoryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                return ArchiveStreamFactory.b();
            case 1:
                return ArchiveStreamFactory.c();
            case 2:
                return CompressorStreamFactory.a();
            case 3:
                return CompressorStreamFactory.d();
            default:
                return CleanerUtil.a();
        }
    }
}
