/*
 * Returns one value from the held FeatRecord per get() call. The fixed index selects a getter or a
 * static FeatRecord helper: 0 to 6 each have their own branch, and every other index returns
 * getSharedFeature(). Nothing is cached, so each call repeats the lookup.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FeatRecord;

public final class FeatRecordValueSupplier implements Supplier {
    public final int i;

    public final FeatRecord id;

    public FeatRecordValueSupplier(FeatRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> FeatRecord.b(id);
            case 1 -> id.getIsf_sharedFeatureType();
            case 2 -> FeatRecord.e(id);
            case 3 -> FeatRecord.d(id);
            case 4 -> id.getCbFeatData();
            case 5 -> FeatRecord.c(id);
            case 6 -> id.getCellRefs();
            default -> id.getSharedFeature();
        };
    }
}
