/*
 * Gives a Function over a CTTableImpl's rows: kind 0 fetches the row at the index, and every other
 * kind inserts a new row at that index and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

public final class TableRowAccessor implements Function<Object, Object> {
    public final CTTableImpl table;
    public final int kind;

    public TableRowAccessor(CTTableImpl table, int kind) {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public final Object apply(Object a) {
        int i = (int) a;
        switch (kind) {
            case 0: return table.getTrArray(i);
            default: return table.insertNewTr(i);
        }
    }

}
