/*
 * Reads one value from the held ExternalNameRecord per get() call, chosen by the fixed index.
 * Index 0 passes the record to a static helper, 1 gives getIx(), and any other index gives
 * getText().
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExternalNameRecord;

public final class ExternalNameValueSupplier implements Supplier {
    public final int i;

    public final ExternalNameRecord id;

    public ExternalNameValueSupplier(ExternalNameRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> ExternalNameRecord.b(id);
            case 1 -> id.getIx();
            default -> id.getText();
        };
    }
}
