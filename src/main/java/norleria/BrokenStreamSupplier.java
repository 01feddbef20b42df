package norleria;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;

/**
 * A {@link Supplier} that yields a broken stream, reader or writer for the given exception, chosen by {@code kind}.
 */
public final class BrokenStreamSupplier implements Supplier {
    /**
     * Raw Supplier, so callers must cast the result of get to the type their kind implies.
     */
    public final IOException ioe;
    public final int kind;

    public BrokenStreamSupplier(final IOException ioe,final int kind) {
        this.kind= kind;
        this.ioe = ioe;
    }

    @Override
    public final Object get() {
        // Kind 0 uses BrokenInputStream, 1 BrokenReader, 2 BrokenOutputStream, any other value
        // BrokenWriter; the default label's position does not affect matching.
        switch (kind)
        {
            case 2: return BrokenOutputStream.a(ioe);
            case 1: return BrokenReader.a(ioe);
            default: return BrokenWriter.b(ioe);
            case 0: return BrokenInputStream.a(ioe);
        }


    }

}
