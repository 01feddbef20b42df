/*
 * Exposes a CTTableStyleListImpl's table styles through a Function that takes a boxed Integer
 * index: kind 0 returns the style already at that position, while any other kind inserts a new
 * style there and returns the inserted element.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;

public final class TableStyleAccessor implements Function<Object, Object> {
    public final CTTableStyleListImpl styleList;
    public final int kind;

    public TableStyleAccessor(CTTableStyleListImpl styleList, int kind) {
        this.kind = kind;
        this.styleList = styleList;
    }

    @Override
    public final Object apply(Object a) {
        int i = (int) a;
        switch (kind) {
            case 0: return styleList.getTblStyleArray(i);
            default: return styleList.insertNewTblStyle(i);
        }
    }

}
