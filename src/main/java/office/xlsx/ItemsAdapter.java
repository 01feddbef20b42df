/*
 * Maps a position in the items list to an item: selector 0 returns the item stored there, and any
 * other selector inserts a new item at that position and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;

public final class ItemsAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTItemsImpl target;

    public ItemsAdapter(CTItemsImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getItemArray(index);
            default: return target.insertNewItem(index);
        }
    }
}
