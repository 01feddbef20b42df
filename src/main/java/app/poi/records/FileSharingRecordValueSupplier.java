/*
 * Returns the held FileSharingRecord's getReadOnly() for index 0, getPassword() for 1 and
 * getUsername() for any other index. The record is read afresh on each get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FileSharingRecord;

public final class FileSharingRecordValueSupplier implements Supplier {
    public final int i;

    public final FileSharingRecord id;

    public FileSharingRecordValueSupplier(FileSharingRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getReadOnly();
            case 1 -> id.getPassword();
            default -> id.getUsername();
        };
    }
}
