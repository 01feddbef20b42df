/*
 * Serves a worksheet's cols list and its conditional formatting list through one Function. The
 * selector chooses both the list and whether the given position is read or receives a newly
 * inserted element.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetColsConditionalFormattingAdapter implements Function {

    // picks the get or insert accessor for cols or conditional formatting
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetColsConditionalFormattingAdapter(CTWorksheetImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        // Selectors 0 and 1 act on cols, 2 reads conditional formatting, and every other value
        // inserts one; for example, selector 1 with value 0 inserts a new first cols element.
        switch (selector) {
            case 0: return target.getColsArray(index);
            case 1: return target.insertNewCols(index);
            case 2: return target.getConditionalFormattingArray(index);
            default: return target.insertNewConditionalFormatting(index);
        }
    }
}
