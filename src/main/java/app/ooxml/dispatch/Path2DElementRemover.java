/*
 * Wraps a path and a code as a Consumer that deletes the segment of one kind at a boxed index. Its
 * codes 0 to 4 and its default match Path2DSizeSupplier, so that supplier's count under the same
 * code bounds the valid indexes here.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

// Removes a path segment at the given index, chosen by opcode.
public final class Path2DElementRemover implements Consumer<Object> {
    public final CTPath2DImpl target;
    public final int opcode;

    public Path2DElementRemover(CTPath2DImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final void accept(final Object boxedIndex) {
        int i = ((Integer) boxedIndex).intValue();
        // Each removal shifts later segments of the same kind down by one index.
        switch (opcode) {
            case 0: target.removeClose(i); break;
            case 1: target.removeMoveTo(i); break;
            case 2: target.removeArcTo(i); break;
            case 3: target.removeLnTo(i); break;
            case 4: target.removeCubicBezTo(i); break;
            // Any code other than 0 to 4 removes a QuadBezTo segment.
            default: target.removeQuadBezTo(i); break;
        }
    }
}
