/*
 * Reports how many cols elements (selector 0) or conditional formattings (any other selector) a
 * worksheet currently holds, boxed as Integer.
 */
package office.xlsx;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetColsFormattingSizeSupplier implements Supplier {

    // 0 counts cols, anything else counts conditional formatting
    public final int selector;
    public final CTWorksheetImpl target;

    public WorksheetColsFormattingSizeSupplier(CTWorksheetImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // After a successful removal through the remover with the same selector, this count is one
        // lower.
        switch (selector) {
            case 0: return target.sizeOfColsArray();
            default: return target.sizeOfConditionalFormattingArray();
        }
    }
}
