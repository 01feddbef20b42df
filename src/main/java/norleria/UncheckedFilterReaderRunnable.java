package norleria;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedFilterReader;

/**
 * An {@link IORunnable} that runs one of two {@link UncheckedFilterReader} calls, chosen by {@code mode}.
 */
public  final class UncheckedFilterReaderRunnable implements IORunnable {

    public final UncheckedFilterReader reader;
    public final int mode;

   @Override
    public void run() {
        // Mode 0 runs one call and returns; any other mode, negative included, runs the call
        // below.
        switch (mode)
        {
            case 0:
                UncheckedFilterReader.d(reader);
                return;
        }
        UncheckedFilterReader.b(reader);
    }

    /**
     * Constructs a new instance.
     *
     * @param reader       Wrapped instance.
     */
    public UncheckedFilterReaderRunnable(final UncheckedFilterReader reader, final int flavor) {
        this.mode = flavor;
        this.reader = reader;
    }
}
