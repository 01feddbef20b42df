/*
 * Removes the cols element or conditional formatting at a given position of a worksheet, with the
 * list fixed by the selector.
 */
package office.xlsx;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetColsFormattingRemover implements Consumer {

    // 0 removes cols, anything else removes conditional formatting
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetColsFormattingRemover(CTWorksheetImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int index = (Integer) value;
        // Selector 1 means conditional formatting here, whereas in the worksheet adapter 1 inserts
        // cols. The remover, setter and size supplier all use 0 for cols.
        switch (selector) {
            case 0: target.removeCols(index); break;
            default: target.removeConditionalFormatting(index); break;
        }
    }
}
