/*
 * Wraps a path and a code as a BiConsumer that replaces the segment of one kind at a boxed index
 * with a given element. The element is cast to the interface type that the code expects, so an
 * element of the wrong type throws ClassCastException before the path changes. Code 0, code 1 and
 * the default match the remover and size supplier. Codes 2 to 4 do not: here code 2 sets a
 * CubicBezTo segment, while there it handles ArcTo.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DClose;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DCubicBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DLineTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DMoveTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DQuadBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

// Replaces a path segment at the given index, chosen by opcode.
public final class Path2DElementSetter implements BiConsumer<Object, Object> {
    public final CTPath2DImpl target;
    public final int opcode;

    public Path2DElementSetter(CTPath2DImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final void accept(final Object boxedIndex, final Object element) {
        // The index is unboxed before the element is cast, so a null or non-Integer index fails
        // first even when the element is also wrong.
        int i = ((Integer) boxedIndex).intValue();
        switch (opcode) {
            case 0: { CTPath2DClose v = (CTPath2DClose) element; target.setCloseArray(i, v); break; }
            case 1: { CTPath2DMoveTo v = (CTPath2DMoveTo) element; target.setMoveToArray(i, v); break; }
            // Codes 2 to 4 run CubicBezTo, ArcTo, LnTo here, against ArcTo, LnTo, CubicBezTo in
            // Path2DElementRemover and Path2DSizeSupplier.
            case 2: { CTPath2DCubicBezierTo v = (CTPath2DCubicBezierTo) element; target.setCubicBezToArray(i, v); break; }
            case 3: { CTPath2DArcTo v = (CTPath2DArcTo) element; target.setArcToArray(i, v); break; }
            case 4: { CTPath2DLineTo v = (CTPath2DLineTo) element; target.setLnToArray(i, v); break; }
            // Any code outside 0 to 4 expects a CTPath2DQuadBezierTo element.
            default: { CTPath2DQuadBezierTo v = (CTPath2DQuadBezierTo) element; target.setQuadBezToArray(i, v); break; }
        }
    }
}
