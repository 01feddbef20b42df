package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;

// Gets or inserts a grid column of the table grid at the given index, chosen by opcode.
public final class TableGridFunction implements Function<Object, Object> {
    public final CTTableGridImpl target;
    public final int opcode;

    public TableGridFunction(CTTableGridImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object apply(final Object boxedIndex) {
        // The index must be a non-null Integer.
        int i = ((Integer) boxedIndex).intValue();
        switch (opcode) {
            case 0: return target.getGridColArray(i);
            // Any opcode other than 0, including negatives, inserts a new grid column instead of
            // reading one.
            default: return target.insertNewGridCol(i);
        }
    }
}
