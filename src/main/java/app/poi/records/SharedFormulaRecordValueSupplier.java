/*
 * Returns the held SharedFormulaRecord's range for index 0. Otherwise it returns the result of one
 * of two static SharedFormulaRecord helpers: b for index 1 and a for any other index.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SharedFormulaRecord;

public final class SharedFormulaRecordValueSupplier implements Supplier {
    public final int i;

    public final SharedFormulaRecord id;

    public SharedFormulaRecordValueSupplier(SharedFormulaRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getRange();
            case 1 -> SharedFormulaRecord.b(id);
            default -> SharedFormulaRecord.a(id);
        };
    }
}
