/*
 * Reads one property of a POI cell reference on each call and returns it boxed; the property is
 * chosen by the index given to the constructor.
 */
package app.excel;

import java.util.function.Supplier;

import org.apache.poi.ss.util.CellReference;

public final class CellReferenceSupplier implements Supplier {
    public final int index;
    public final CellReference reference;

    public CellReferenceSupplier(CellReference reference, int index) {
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final java.lang.Object get() {
        // Index 0 gives the sheet name, 1 the row, 2 the column, 3 and 4 the row and column
        // absolute flags, and any other index gives the formatted reference string.
        switch (index) {
            case 0: return reference.getSheetName();
            case 1: return reference.getRow();
            case 2: return reference.getCol();
            case 3: return reference.isRowAbsolute();
            case 4: return reference.isColAbsolute();
            default: return reference.formatAsString();
        }
    }
}
