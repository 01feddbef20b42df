/*
 * Resolves a position in the cache fields list to a cache field: selector 0 reads the existing
 * one, and any other selector inserts a new one at that position.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldsAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTCacheFieldsImpl target;

    public CacheFieldsAdapter(CTCacheFieldsImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be an Integer; null throws on unboxing.
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getCacheFieldArray(index);
            default: return target.insertNewCacheField(index);
        }
    }
}
