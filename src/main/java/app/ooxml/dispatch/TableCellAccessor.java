/*
 * Reads or inserts a table cell of one CTTableRowImpl at a given index: kind 0 returns the
 * existing cell, and any other kind inserts a new cell there and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

public final class TableCellAccessor implements Function<Object, Object> {
    public final CTTableRowImpl row;
    public final int kind;

    public TableCellAccessor(CTTableRowImpl row, int kind) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final Object apply(Object a) {
        int i = (int) a;
        switch (kind) {
            case 0: return row.getTcArray(i);
            default: return row.insertNewTc(i);
        }
    }

}
