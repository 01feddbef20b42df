/*
 * Returns the held WSBoolRecord's getWSBool1() value for index 0 and its getWSBool2() value for
 * any other index, read again on every get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WSBoolRecord;

public final class WsBoolRecordValueSupplier implements Supplier {
    public final int i;

    public final WSBoolRecord id;

    public WsBoolRecordValueSupplier(WSBoolRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getWSBool1();
            default -> id.getWSBool2();
        };
    }
}
