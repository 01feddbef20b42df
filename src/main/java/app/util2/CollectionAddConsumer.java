/*
 * Consumer that adds each accepted item to the collection it wraps. Mode 0 adds a PropertySource
 * to a Set, mode 1 adds all elements of a given collection to a HashSet, and any other mode adds a
 * Provider to the plain collection.
 */
package app.util2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.logging.log4j.spi.Provider;
import org.apache.logging.log4j.util.PropertySource;

public final class CollectionAddConsumer implements Consumer {
    public final int mode;
    public final Collection collection;

    public CollectionAddConsumer(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final void accept(Object o) {
        switch (mode){
            case 0 :
                ((Set) collection).add((PropertySource) o);
                break;

            case 1 :
                ((HashSet) collection).addAll((Collection) o);
                break;
            default :
                // Modes 0 and 1 drop duplicates through Set semantics; here, whether duplicates
                // are kept depends on the wrapped collection's type.
                collection.add((Provider) o);
                break;


        }
    }
}
