/*
 * Consumer that hands each accepted schema component, together with a fixed StscState, to the
 * static StscState method chosen by kind, so one instance handles one component type.
 */
package app.xsd;

import java.util.function.Consumer;

import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;
import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.impl.schema.StscState;

public final class StscStateRegistrar implements Consumer {
    public final int kind;

    public final StscState state;

    /**
     * kind must match the objects passed in later: 0 expects SchemaGlobalElement, 1
     * SchemaGlobalAttribute, 2 SchemaModelGroup, 3 SchemaAttributeGroup, and any other value
     * SchemaIdentityConstraint. A mismatch throws ClassCastException.
     */
    public StscStateRegistrar(StscState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            default -> {
                StscState.c(state, (SchemaIdentityConstraint) object);
            }
            case 0 -> {
                StscState.b(state, (SchemaGlobalElement) object);
            }
            case 1 -> {
                StscState.d(state, (SchemaGlobalAttribute) object);
            }
            case 2 -> {
                StscState.a(state, (SchemaModelGroup) object);
            }
            case 3 -> {
                StscState.e(state, (SchemaAttributeGroup) object);
            }
        }
    }
}
