/*
 * Gives one Function for two accessors of the borders list: selector 0 returns the border at the
 * given position, and any other selector inserts a new border there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

public final class BordersAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTBordersImpl target;

    public BordersAdapter(CTBordersImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // A null argument fails here with NullPointerException on unboxing, and a non-Integer
        // argument fails with ClassCastException.
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getBorderArray(index);
            default: return target.insertNewBorder(index);
        }
    }
}
