/*
 * Routes one accepted value to a stored target in one of twelve ways. Kind picks whether the
 * target is a consumer, spliterator, proxy stream or writer to call, or data handed with the value
 * to a static helper. Casts follow kind, so a target or value of the wrong type throws
 * ClassCastException.
 */
package util.io.adapter;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.input.ProxyInputStream;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.FilterCollectionWriter;
import org.apache.commons.io.output.ProxyOutputStream;
import org.apache.commons.io.output.ProxyWriter;

/**
 * An {@link IOConsumer} that applies the accepted value to {@code target} in the way selected by {@code kind}.
 */
public final class ConsumerDispatcher implements IOConsumer<Object> {

    /**
     * Values 0 to 10 have their own branch; anything else, negative values included, goes to the
     * ProxyWriter branch.
     */
    public final int kind;

    public final Object target;

    public ConsumerDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(final Object t) throws IOException {
        switch (kind) {
            case 0:
                ((Consumer<Object>) target).accept(t);
                break;
            // Drains the rest of the spliterator, using the accepted value as the per-element
            // action.
            case 1:
                ((IOSpliterator<Object>) target).forEachRemaining((IOConsumer<Object>) t);
                break;
            case 2:
                // Here the target is the exception and the value is the observer, the reverse of
                // kinds 3 and 10 and the default.
                ObservableInputStream.b((IOException) target, (ObservableInputStream.Observer) t);
                break;
            case 3:
                ((ProxyInputStream) target).handleIOException((IOException) t);
                break;
            case 4:
                UncheckedBufferedReader.e((UncheckedBufferedReader) target, (Integer) t);
                break;
            case 5:
                UncheckedFilterReader.c((UncheckedFilterReader) target, (Integer) t);
                break;
            case 6:
                ((StringBuilder) target).append((String) t);
                break;
            case 7:
                // In kinds 7 to 9 the target is the text and the accepted value is the Writer.
                FilterCollectionWriter.a((String) target, (Writer) t);
                break;
            case 8:
                FilterCollectionWriter.f((CharSequence) target, (Writer) t);
                break;
            case 9:
                FilterCollectionWriter.b((char[]) target, (Writer) t);
                break;
            case 10:
                ((ProxyOutputStream) target).handleIOException((IOException) t);
                break;
            default:
                ((ProxyWriter) target).handleIOException((IOException) t);
                break;
        }
    }

}
