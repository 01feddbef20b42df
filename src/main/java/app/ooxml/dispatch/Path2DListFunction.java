package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

// Gets or inserts a path of the path list at the given index, chosen by opcode.
public final class Path2DListFunction implements Function<Object, Object> {
    public final CTPath2DListImpl target;
    public final int opcode;

    public Path2DListFunction(CTPath2DListImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object apply(final Object boxedIndex) {
        // A null or non-Integer index fails at the cast or when it is unboxed.
        int i = ((Integer) boxedIndex).intValue();
        switch (opcode) {
            case 0: return target.getPathArray(i);
            // Any opcode other than 0 inserts a new path, which grows the list.
            default: return target.insertNewPath(i);
        }
    }
}
