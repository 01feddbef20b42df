/*
 * Gives indexed access to the DataObjectFormat children of a SignedDataObjectProperties XmlBeans
 * object as a Function that takes an Integer position. Kind 0 reads the existing child at that
 * position, and any other kind inserts a new child there and returns it. Both branches lock the
 * object's monitor and check that it is not orphaned before they touch its store.
 */
package brinero;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.etsi.uri.x01903.v13.DataObjectFormatType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedDataObjectPropertyFunction implements Function {
    public final int kind;
    public final SignedDataObjectPropertiesTypeImpl impl;

    public SignedDataObjectPropertyFunction(SignedDataObjectPropertiesTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        return switch (kind) {
            case 0 -> {
                XmlObjectBase props = this.impl;
                // The input must be an Integer. A null input fails on unboxing, and any other type
                // fails the cast.
                int intValue = (Integer) o;
                synchronized (props.monitor()) {
                    props.check_orphaned();
                    DataObjectFormatType type = (DataObjectFormatType) props.get_store()
                            .find_element_user(SignedDataObjectPropertiesTypeImpl.a[0], intValue);
                    // A null from the store means no child exists at that position, for example
                    // index 3 when only three children exist. That case is reported as out of
                    // range instead of returning null.
                    if (type == null) {
                        throw new IndexOutOfBoundsException();
                    } else {
                        yield type;
                    }

                }
            }
            default -> {
                XmlObjectBase props = this.impl;
                int intValue = (Integer) o;
                synchronized (props.monitor()) {
                    props.check_orphaned();
                    DataObjectFormatType type = (DataObjectFormatType) props.get_store()
                            .insert_element_user(SignedDataObjectPropertiesTypeImpl.a[0], intValue);
                    yield type;
                }
            }
        };
    }
}
