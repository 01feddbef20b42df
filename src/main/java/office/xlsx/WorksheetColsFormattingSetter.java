/*
 * Replaces the cols element (selector 0) or the conditional formatting (any other selector) at a
 * worksheet position with the supplied element.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetColsFormattingSetter implements BiConsumer {

    // 0 sets cols, anything else sets conditional formatting
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetColsFormattingSetter(CTWorksheetImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The key carries the boxed position, and the value is cast to CTCols or
        // CTConditionalFormatting. A value of the other kind throws ClassCastException before the
        // worksheet is touched.
        int index = (Integer) key;
        switch (selector) {
            case 0: target.setColsArray(index, (CTCols)value); break;
            default: target.setConditionalFormattingArray(index, (CTConditionalFormatting)value); break;
        }
    }
}
