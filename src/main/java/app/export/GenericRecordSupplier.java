/*
 * Holds one of three GenericRecordUtil calls until get() runs, passing each call the same
 * supplier, index array and name array unchanged; mode 0 picks c, mode 1 picks d, and any other
 * value picks a.
 */
package app.export;

import java.util.function.Supplier;

import org.apache.poi.util.GenericRecordUtil;

public final class GenericRecordSupplier implements Supplier {
    public final int mode;
    public final Supplier supplier;
    public final int[] indices;
    public final String[] names;

    public GenericRecordSupplier(Supplier supplier, int[] indices, String[] names, int mode) {
        this.mode = mode;
        this.supplier = supplier;
        this.indices = indices;
        this.names = names;
    }

    @Override
    public final Object get() {
        return switch (mode){
            case 0 -> GenericRecordUtil.c(supplier, indices, names);
            case 1 -> GenericRecordUtil.d(supplier, indices, names);
            default -> GenericRecordUtil.a(supplier, indices, names);
        };
    }
}
