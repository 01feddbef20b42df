/*
 * Every branch passes the held TableStylesRecord to a static TableStylesRecord helper chosen by
 * the fixed index: d, e, a, f and c for 0 to 4, and b for any other index, including negatives.
 * Each get() call invokes the helper again.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TableStylesRecord;

public final class TableStylesRecordValueSupplier implements Supplier {
    public final int i;

    public final TableStylesRecord id;

    public TableStylesRecordValueSupplier(TableStylesRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> TableStylesRecord.d(id);
            case 1 -> TableStylesRecord.e(id);
            case 2 -> TableStylesRecord.a(id);
            case 3 -> TableStylesRecord.f(id);
            case 4 -> TableStylesRecord.c(id);
            default -> TableStylesRecord.b(id);
        };
    }
}
