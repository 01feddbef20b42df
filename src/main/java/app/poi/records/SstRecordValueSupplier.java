/*
 * Returns the SSTRecord's total string count for 0 and its unique string count for 1. Other
 * indices give a static SSTRecord helper's result: b at 2 and a otherwise.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SSTRecord;

public final class SstRecordValueSupplier implements Supplier {
    public final int i;

    public final SSTRecord id;

    public SstRecordValueSupplier(SSTRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getNumStrings();
            case 1 -> id.getNumUniqueStrings();
            case 2 -> SSTRecord.b(id);
            default -> SSTRecord.a(id);
        };
    }
}
