/*
 * Wraps a path and a code as a Supplier that returns, boxed, how many segments of one kind the
 * path holds at each call. Its codes match Path2DElementRemover but not Path2DElementSetter.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

// Returns the number of path segments of one kind, chosen by opcode.
public final class Path2DSizeSupplier implements Supplier<Object> {
    public final CTPath2DImpl target;
    public final int opcode;

    public Path2DSizeSupplier(CTPath2DImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object get() {
        // An empty path gives Integer 0 for every code.
        switch (opcode) {
            case 0: return Integer.valueOf(target.sizeOfCloseArray());
            case 1: return Integer.valueOf(target.sizeOfMoveToArray());
            case 2: return Integer.valueOf(target.sizeOfArcToArray());
            case 3: return Integer.valueOf(target.sizeOfLnToArray());
            case 4: return Integer.valueOf(target.sizeOfCubicBezToArray());
            // Any code other than 0 to 4 counts QuadBezTo segments.
            default: return Integer.valueOf(target.sizeOfQuadBezToArray());
        }
    }
}
