/*
 * Supplier over an XMLBeans ExtensionType that returns the all, sequence or choice child for kinds
 * 0, 1 and 2, and the group child for every other kind.
 */
package app.xsd;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ExtensionType;

public final class ExtensionTypeGroupSupplier implements Supplier {
    public final int kind;

    public final ExtensionType type;

    public ExtensionTypeGroupSupplier(ExtensionType type, int kind) {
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
