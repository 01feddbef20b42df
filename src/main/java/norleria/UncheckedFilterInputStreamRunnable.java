package norleria;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedFilterInputStream;

/**
 * An {@link IORunnable} that runs one of two {@link UncheckedFilterInputStream} calls, chosen by {@code kind}.
 */
public  final class UncheckedFilterInputStreamRunnable implements IORunnable {

    public final UncheckedFilterInputStream stream;

    /**
     * Constructs a new instance.
     *
     * @param stream       Wrapped instance.
     */
    public  UncheckedFilterInputStreamRunnable(final UncheckedFilterInputStream stream,final int k)
    {
        this.kind= k;
        this.stream = stream;
    }


    public final int kind;

    @Override
    public void run() {
        // Kind 0 runs one call; any other kind, negative included, runs the other.
        switch (kind)
        {
            case 0: UncheckedFilterInputStream.d(stream); break;
            default: UncheckedFilterInputStream.c(stream);
        }

    }
}
