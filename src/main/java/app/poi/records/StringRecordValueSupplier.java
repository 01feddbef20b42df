/*
 * Returns a static StringRecord helper's result for index 0 and the record's string for any other
 * index. Both are recomputed from the held StringRecord on each get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.StringRecord;

public final class StringRecordValueSupplier implements Supplier {
    public final int i;

    public final StringRecord id;

    public StringRecordValueSupplier(StringRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> StringRecord.a(id);
            default -> id.getString();
        };
    }
}
