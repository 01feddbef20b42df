/*
 * Exposes one FontRecord property per get() call, chosen by the fixed index from height through
 * charset; any index above 7 or below 0 gives the font name. Unlike its sibling suppliers, the
 * constructor takes the index first and the record second.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FontRecord;

public final class FontRecordValueSupplier implements Supplier {
    public final int i;

    public final FontRecord id;

    public FontRecordValueSupplier(int i,FontRecord id) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getFontHeight();
            case 1 -> id.getAttributes();
            case 2 -> id.getColorPaletteIndex();
            case 3 -> id.getBoldWeight();
            case 4 -> id.getSuperSubScript();
            case 5 -> id.getUnderline();
            case 6 -> id.getFamily();
            case 7 -> id.getCharset();
            default -> id.getFontName();
        };
    }
}
