package norleria;

import java.io.IOException;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedBufferedReader;

/**
 * An {@link IORunnable} that runs an {@link UncheckedBufferedReader} call or removes from an {@link IOIterator}, chosen by {@code kind}.
 */

public final class UncheckedBufferedReaderRunnable implements IORunnable {

    public final int kind;
    public final Object target;

    public UncheckedBufferedReaderRunnable(final Object target, final int k) {
        this.kind = k;
        this.target = target;
    }

    @Override
    public final void run() throws IOException {
        // Kinds 0 and 1 need an UncheckedBufferedReader target; any other kind treats target as an
        // IOIterator and calls remove on it. A wrong target type throws ClassCastException.
        switch (kind) {
            case 0:
                UncheckedBufferedReader.g((UncheckedBufferedReader) target);
                break;
            case 1:
                UncheckedBufferedReader.f((UncheckedBufferedReader) target);
                break;
            default:
                ((IOIterator) target).remove();
        }
    }

}
