/*
 * Maps a position in the merge cells list to a merge cell element: selector 0 reads the existing
 * one, and any other selector inserts a new one and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellsAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTMergeCellsImpl target;

    public MergeCellsAdapter(CTMergeCellsImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // A null position fails here on unboxing.
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getMergeCellArray(index);
            default: return target.insertNewMergeCell(index);
        }
    }
}
