package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;

// Gets or inserts a point of the cubic Bezier segment at the given index, chosen by opcode.
public final class Path2DCubicBezierFunction implements Function<Object, Object> {
    public final CTPath2DCubicBezierToImpl target;
    public final int opcode;

    public Path2DCubicBezierFunction(CTPath2DCubicBezierToImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object apply(final Object boxedIndex) {
        // The index must be a non-null Integer; anything else fails at the cast or when it is
        // unboxed.
        int i = ((Integer) boxedIndex).intValue();
        switch (opcode) {
            case 0: return target.getPtArray(i);
            // Any opcode other than 0, including negative ones, inserts a new point rather than
            // reading one.
            default: return target.insertNewPt(i);
        }
    }
}
