/*
 * Reads from the held SelectionRecord per get() call: the pane for 0, and the active cell's row,
 * column and reference for 1 to 3. Any other index applies a static SelectionRecord helper to the
 * record.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SelectionRecord;

public final class SelectionRecordValueSupplier implements Supplier {
    public final int i;

    public final SelectionRecord id;

    public SelectionRecordValueSupplier(SelectionRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> id.getPane();
            case 1 -> id.getActiveCellRow();
            case 2 -> id.getActiveCellCol();
            case 3 -> id.getActiveCellRef();
            default -> SelectionRecord.a(id);
        };
    }
}
