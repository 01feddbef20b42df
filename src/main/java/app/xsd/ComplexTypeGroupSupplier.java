/*
 * Supplier reading one model-group child of an XMLBeans ComplexType: kind 0 returns all, 1
 * sequence, 2 choice, and any other kind, negative included, returns group.
 */
package app.xsd;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ComplexType;

public final class ComplexTypeGroupSupplier implements Supplier {
    public final int kind;

    public final ComplexType type;

    public ComplexTypeGroupSupplier(ComplexType type, int kind) {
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
