/*
 * Lets one IOSpliterator be used as a function that advances it by one element and as a supplier
 * that splits it.
 */
package util.io.adapter;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.function.IOSupplier;

/**
 * Adapts {@link IOSpliterator#tryAdvance} and {@link IOSpliterator#trySplit} to other functional interfaces.
 */
public final class SpliteratorAdapter implements IOFunction<IOConsumer<? super Object>, Boolean>, IOSupplier<IOSpliterator<Object>> {
    public final IOSpliterator< ? > spliterator;

    /**
     * Constructs a new instance.
     *
     * @param spliterator Wrapped instance.
     */
    public SpliteratorAdapter(final IOSpliterator< ? > spliterator) {
        this.spliterator = spliterator;
    }

    @Override
    public Boolean apply(final IOConsumer<? super Object> action) throws IOException {
        // The boolean from tryAdvance is returned boxed, and any IOException from it propagates
        // unchanged.
        return spliterator.tryAdvance(action);
    }

    @SuppressWarnings("unchecked")
    @Override
    public IOSpliterator<Object> get() {
        // The unchecked cast only changes the static type; a null result passes through as null.
        return (IOSpliterator<Object>) spliterator.trySplit();
    }

}
