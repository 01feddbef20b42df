/*
 * Returns one bound of a POI cell range, chosen by the index fixed at construction.
 */
package app.excel;

import java.util.function.Supplier;

import org.apache.poi.ss.util.CellRangeAddressBase;

public final class RangeBoundsSupplier implements Supplier {
    public final int index;
    public final CellRangeAddressBase base;

    public RangeBoundsSupplier(CellRangeAddressBase base, int index) {
        this.index = index;
        this.base = base;
    }

    @Override
    public final java.lang.Object get() {
        // The order is first row, first column, last row, and any other index gives the last
        // column, so index 1 is a column, not the last row.
        switch (index) {
            case 0: return base.getFirstRow();
            case 1: return base.getFirstColumn();
            case 2: return base.getLastRow();
            default: return base.getLastColumn();
        }
    }
}
