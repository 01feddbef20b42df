/*
 * Returns the held FormatRecord's index code for 0, a static FormatRecord helper's result for 1,
 * and the format string for any other index. Each get() reads the record again.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormatRecord;

public final class FormatRecordValueSupplier implements Supplier {
    public final int i;

    public final FormatRecord id;

    public FormatRecordValueSupplier(FormatRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getIndexCode();
            case 1 -> FormatRecord.a(id);
            default -> id.getFormatString();
        };
    }
}
