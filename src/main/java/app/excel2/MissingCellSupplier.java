/*
 * Exposes one coordinate of an Apache POI MissingCellDummyRecord through a Supplier: kind 0
 * returns the record's row and every other kind its column, each boxed as an Integer.
 */
package app.excel2;

import java.util.function.Supplier;

import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingCellDummyRecord;

public final class MissingCellSupplier implements Supplier {
    public final int kind;

    public final MissingCellDummyRecord record;

    public MissingCellSupplier(MissingCellDummyRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            default -> record.getColumn();
            case 0 -> record.getRow();
        };
    }
}
