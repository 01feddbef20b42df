/*
 * Returns the held UnknownRecord's sid for index 1. For 0 or any other index, it passes the record
 * to the static UnknownRecord helpers b and a respectively.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.UnknownRecord;

public final class UnknownRecordValueSupplier implements Supplier {
    public final int i;

    public final UnknownRecord id;

    public UnknownRecordValueSupplier(UnknownRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> UnknownRecord.b(id);
            case 1 -> id.getSid();
            default -> UnknownRecord.a(id);
        };
    }
}
