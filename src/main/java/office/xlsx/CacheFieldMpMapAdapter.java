/*
 * Wraps a cache field's mpMap list as one Function from position to element: selector 0 returns
 * the mpMap already at that position, and any other selector inserts a fresh one there and returns
 * it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class CacheFieldMpMapAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTCacheFieldImpl target;

    /**
     * The int argument becomes the selector, not an element position.
     */
    public CacheFieldMpMapAdapter(CTCacheFieldImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getMpMapArray(index);
            default: return target.insertNewMpMap(index);
        }
    }
}
