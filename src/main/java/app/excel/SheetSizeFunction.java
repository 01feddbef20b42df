/*
 * Turns a column or row index on a POI sheet into its size in pixels; the constructor index
 * decides whether it measures a column or a row.
 */
package app.excel;

import java.util.function.Function;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.ImageUtils;

public final class SheetSizeFunction implements Function {
    public final int index;
    public final Sheet sheet;

    public SheetSizeFunction(Sheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object arg) {
        // Index 0 returns the width of the given column. Every other index returns the height of
        // the given row, computed by ImageUtils. The argument must be a non-null Integer.
        switch (index) {
            case 0: return sheet.getColumnWidthInPixels(((java.lang.Integer) arg).intValue());
            case 1: return ImageUtils.getRowHeightInPixels(sheet, (java.lang.Integer) arg);
            default: return ImageUtils.getRowHeightInPixels(sheet, (java.lang.Integer) arg);
        }
    }
}
