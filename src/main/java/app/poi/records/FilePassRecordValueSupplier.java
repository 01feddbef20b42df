/*
 * Per get() call, yields either the result of a static FilePassRecord helper applied to the held
 * record (index 0) or the record's getEncryptionInfo() (any other index).
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FilePassRecord;

public final class FilePassRecordValueSupplier implements Supplier {

    public final int i;
    public final FilePassRecord r;

    public FilePassRecordValueSupplier(FilePassRecord r, int i){
        this.i = i;
        this.r = r;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> FilePassRecord.a(r);
            default -> r.getEncryptionInfo();
        };
    }
}
