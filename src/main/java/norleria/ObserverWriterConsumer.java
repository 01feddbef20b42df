/*
 * Calls one of several static helpers with a stored source range and the accepted object; kind
 * chooses both the helper and the types it expects.
 */
package norleria;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

/**
 * An {@link IOConsumer} that passes a range of {@code s} to an observer or a writer, chosen by {@code kind}.
 */
public  final class ObserverWriterConsumer implements IOConsumer {
    public final int length;
    public final int offset;
    public final Object s;
    public final int kind;

    /**
     * Arguments arrive as offset, length, kind and source, which differs from the field order.
     */
    public  ObserverWriterConsumer(final int off, final int len, final int k, Object src)
    {
        this.s = src;
        this.length = len;
        this.offset = off;
        this.kind= k;
    }


    @Override
    public void accept(Object input) {
        // Kind 0 needs s to be a byte array and the input an observer; kinds 1 and 2 and any other
        // kind expect a CharSequence, a char array or a String with a Writer. A mismatch throws
        // ClassCastException.
        switch (kind)
        {
            case 0: ObservableInputStream.c((byte[]) s,offset,length, (ObservableInputStream.Observer) input); break;
            case 1: FilterCollectionWriter.c((CharSequence) s,offset,length, (Writer) input); break;
            case 2: FilterCollectionWriter.g((char[]) s,offset,length, (Writer) input); break;
            default: FilterCollectionWriter.e((String) s,offset,length, (Writer) input); break;
        }

    }
}
