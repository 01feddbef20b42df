package norleria;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

/**
 * An {@link IOConsumer} that passes {@code value} to an observer or a writer, chosen by {@code kind}.
 */
public  final class ObserverConsumer implements IOConsumer {
    public final int value;
    public final int kind;

    public  ObserverConsumer(final int value,final int k)
    {
        this.value = value;
        this.kind= k;
    }


    @Override
    public void accept(Object input) {
        // Kind 0 needs an ObservableInputStream.Observer as input, any other kind a Writer; a
        // mismatch throws ClassCastException. value is passed on unchanged.
        switch (kind)
        {
            case 0: ObservableInputStream.a(value, (ObservableInputStream.Observer) input); break;
            default: FilterCollectionWriter.d(value, (Writer) input);
        }

    }
}
