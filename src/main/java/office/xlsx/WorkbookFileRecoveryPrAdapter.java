/*
 * Maps a position in a workbook's file recovery properties list to an element: selector 0 returns
 * the existing entry, and any other selector inserts a new entry at that position and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class WorkbookFileRecoveryPrAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTWorkbookImpl target;

    /**
     * The int argument becomes the selector; the position arrives later through apply.
     */
    public WorkbookFileRecoveryPrAdapter(CTWorkbookImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getFileRecoveryPrArray(index);
            default: return target.insertNewFileRecoveryPr(index);
        }
    }
}
