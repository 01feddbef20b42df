/*
 * Reads one property of the held TextObjectRecord per get() call. Indices 0 to 4 give horizontal
 * and vertical alignment, the text-locked flag, the orientation and the string. Indices 5 to 7 use
 * the static TextObjectRecord helpers a, b and d, and c handles every other index.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TextObjectRecord;

public final class TextObjectRecordValueSupplier implements Supplier {
    public final int i;

    public final TextObjectRecord id;

    public TextObjectRecordValueSupplier(TextObjectRecord id,int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getHorizontalTextAlignment();
            case 1 -> id.getVerticalTextAlignment();
            case 2 -> id.isTextLocked();
            case 3 -> id.getTextOrientation();
            case 4 -> id.getStr();
            case 5 -> TextObjectRecord.a(id);
            case 6 -> TextObjectRecord.b(id);
            case 7 -> TextObjectRecord.d(id);
            default -> TextObjectRecord.c(id);
        };
    }
}
