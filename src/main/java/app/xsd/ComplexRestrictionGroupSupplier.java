/*
 * Supplier over an XMLBeans ComplexRestrictionType whose kind picks which model-group child it
 * returns: 0 the all group, 1 the sequence, 2 the choice, any other value the group element.
 */
package app.xsd;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ComplexRestrictionType;

public final class ComplexRestrictionGroupSupplier implements Supplier {
    public final int kind;

    public final ComplexRestrictionType type;

    public ComplexRestrictionGroupSupplier(ComplexRestrictionType type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> type.getAll();
            case 1 -> type.getSequence();
            case 2 -> type.getChoice();
            default -> type.getGroup();
        };
    }
}
