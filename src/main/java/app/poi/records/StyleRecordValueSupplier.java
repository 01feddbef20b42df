/*
 * Returns the held StyleRecord's XF index for 0 and its name for any index above 3 or below 0.
 * Indices 1 to 3 hand the record to the static StyleRecord helpers a, b and c, in that order.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.StyleRecord;

public final class StyleRecordValueSupplier implements Supplier {
    public final int i;

    public final StyleRecord id;

    public StyleRecordValueSupplier(StyleRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getXFIndex();
            case 1 -> StyleRecord.a(id);
            case 2 -> StyleRecord.b(id);
            case 3 -> StyleRecord.c(id);
            default -> id.getName();
        };
    }
}
