/*
 * Wraps an Apache POI LastCellOfRowDummyRecord as a Supplier whose kind picks the value: 0 gives
 * the record's row, any other kind its last column number, boxed as an Integer.
 */
package app.excel2;

import java.util.function.Supplier;

import org.apache.poi.hssf.eventusermodel.dummyrecord.LastCellOfRowDummyRecord;

public final class LastCellOfRowSupplier implements Supplier {
    public final int kind;

    public final LastCellOfRowDummyRecord record;

    public LastCellOfRowSupplier(LastCellOfRowDummyRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            default -> record.getLastColumnNumber();
            case 0 -> record.getRow();
        };
    }
}
