/*
 * Wraps a path and a code as a Function that maps a boxed index to one segment child, either
 * reading the existing segment of a kind or inserting a new one at that index. Code 0 reads a
 * CubicBezTo segment and code 9 inserts one. For every other kind, the read and insert codes sit
 * next to each other, and Close, MoveTo, ArcTo and LnTo read on the odd code of each pair.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

// Gets or inserts a path segment at the given index, chosen by opcode.
public final class Path2DElementFunction implements Function<Object, Object> {
    public final CTPath2DImpl target;
    public final int opcode;

    public Path2DElementFunction(CTPath2DImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object apply(final Object boxedIndex) {
        int i = ((Integer) boxedIndex).intValue();
        switch (opcode) {
            // The index counts only segments of the chosen kind, not all segments of the path.
            // Example: in a path holding a move, a line and another line, index 1 with code 7
            // returns the second line.
            case 0: return target.getCubicBezToArray(i);
            case 1: return target.getCloseArray(i);
            case 2: return target.insertNewClose(i);
            case 3: return target.getMoveToArray(i);
            case 4: return target.insertNewMoveTo(i);
            case 5: return target.getArcToArray(i);
            case 6: return target.insertNewArcTo(i);
            case 7: return target.getLnToArray(i);
            case 8: return target.insertNewLnTo(i);
            case 9: return target.insertNewCubicBezTo(i);
            case 10: return target.getQuadBezToArray(i);
            // Every code above 10, and every negative code, inserts a QuadBezTo segment.
            default: return target.insertNewQuadBezTo(i);
        }
    }
}
