/*
 * Maps a position in the cell style xf list to an xf: selector 0 returns the existing one, and
 * every other selector inserts a new one and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfsAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTCellStyleXfsImpl target;

    public CellStyleXfsAdapter(CTCellStyleXfsImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // A null argument throws on unboxing.
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getXfArray(index);
            default: return target.insertNewXf(index);
        }
    }
}
