/*
 * Returns one RowRecord property per get() call. The fixed index picks among row number, first and
 * last column, height, optimize value, a static helper's result, two option-flag values and
 * outline level; indices outside 0 to 8 give the XF index.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RowRecord;

public final class RowRecordValueSupplier implements Supplier {
    public final int i;

    public final RowRecord id;

    public RowRecordValueSupplier(RowRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getRowNumber();
            case 1 -> id.getFirstCol();
            case 2 -> id.getLastCol();
            case 3 -> id.getHeight();
            case 4 -> id.getOptimize();
            case 5 -> RowRecord.a(id);
            case 6 -> id.getOptionFlags();
            case 7 -> id.getOutlineLevel();
            case 8 -> id.getOptionFlags2();
            default -> id.getXFIndex();
        };
    }
}
