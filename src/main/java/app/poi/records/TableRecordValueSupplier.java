/*
 * Returns the held TableRecord's range for 0 and its flags for 1. From index 2 on, the record goes
 * to the static TableRecord helpers c, b and a, with a also serving every out-of-range index.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TableRecord;

public final class TableRecordValueSupplier implements Supplier {
    public final int i;

    public final TableRecord id;

    public TableRecordValueSupplier(TableRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getRange();
            case 1 -> id.getFlags();
            case 2 -> TableRecord.c(id);
            case 3 -> TableRecord.b(id);
            default -> TableRecord.a(id);
        };
    }
}
