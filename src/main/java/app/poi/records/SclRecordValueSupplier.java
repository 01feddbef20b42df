/*
 * Returns the held SCLRecord's numerator for index 0 and its denominator for any other index, so a
 * pair of instances yields both halves of the ratio.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SCLRecord;

public final class SclRecordValueSupplier implements Supplier {
    public final int i;

    public final SCLRecord id;

    public SclRecordValueSupplier(SCLRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getNumerator();
            default -> id.getDenominator();
        };
    }
}
