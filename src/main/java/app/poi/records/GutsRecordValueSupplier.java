/*
 * Returns one of four outline gutter values from the held GutsRecord. Indices 0 to 2 give the left
 * row gutter, the top column gutter and the maximum row level, and every other index gives the
 * maximum column level.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.GutsRecord;

public final class GutsRecordValueSupplier implements Supplier {
    public final int i;

    public final GutsRecord id;

    public GutsRecordValueSupplier(GutsRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getLeftRowGutter();
            case 1 -> id.getTopColGutter();
            case 2 -> id.getRowLevelMax();
            default -> id.getColLevelMax();
        };
    }
}
