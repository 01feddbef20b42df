/*
 * Reads one property of the held SupBookRecord per get() call. Indices 0 to 4 give whether it
 * marks external or internal references, its URL, its sheet count and its sheet names. Any other
 * index gives whether it marks add-in functions.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SupBookRecord;

public final class SupBookRecordValueSupplier implements Supplier {
    public final int i;

    public final SupBookRecord id;

    public SupBookRecordValueSupplier(SupBookRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.isExternalReferences();
            case 1 -> id.isInternalReferences();
            case 2 -> id.getURL();
            case 3 -> id.getNumberOfSheets();
            case 4 -> id.getSheetNames();
            default -> id.isAddInFunctions();
        };
    }
}
