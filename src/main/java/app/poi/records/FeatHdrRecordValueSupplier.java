/*
 * Returns one value derived from the held FeatHdrRecord on each get() call. The fixed index picks
 * one of five static FeatHdrRecord helpers, each of which takes the record, and every index above
 * 3 or below 0 uses c.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FeatHdrRecord;

public final class FeatHdrRecordValueSupplier implements Supplier {
    public final int i;

    public final FeatHdrRecord id;

    public FeatHdrRecordValueSupplier(FeatHdrRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> FeatHdrRecord.a(id);
            case 1 -> FeatHdrRecord.e(id);
            case 2 -> FeatHdrRecord.b(id);
            case 3 -> FeatHdrRecord.d(id);
            default -> FeatHdrRecord.c(id);
        };
    }
}
