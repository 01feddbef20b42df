/*
 * Applies one of two operations to a VML shape at a client-data index passed in as a boxed
 * Integer; the constructor's mode decides which one runs.
 */
package app.vml;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class ShapeClientDataFunction implements Function {
    public final int mode;
    public final CTShapeImpl shape;

    public ShapeClientDataFunction(CTShapeImpl ctShape, int mode) {
        this.mode = mode;
        this.shape = ctShape;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object arg) {
        // A null argument fails here on unboxing, before the mode is checked.
        int index = (java.lang.Integer) arg;
        // Mode 0 passes the index to R3 and returns its result. Any other mode inserts a new
        // element.
        switch (mode) {
            case 0: return shape.R3(index);
            default: {
                // Inserts a new client data element at the given index
                XmlObjectBase base = shape;
                // Holding the store's monitor serializes this insert with other XmlBeans access.
                // check_orphaned stops the work if the shape is no longer attached to its
                // document.
                synchronized (base.monitor()) {
                    base.check_orphaned();
                    return (CTClientData) base.get_store().insert_element_user(CTShapeImpl.a[21], index);
                }
            }
        }
    }
}
