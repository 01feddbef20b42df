/*
 * Exposes a CTCustomPropertiesImpl as a Function from a boxed index to a custom property element.
 * Kind 0 reads the element already at that index, and any other kind inserts a new element there
 * and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;

public final class CustomPropertiesAccessor implements Function {
    public final int kind;
    public final CTCustomPropertiesImpl customProperties;

    public CustomPropertiesAccessor(CTCustomPropertiesImpl impl, int type) {
        this.kind = type;
        this.customProperties = impl;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        switch (this.kind) {
            case 0:
                return this.customProperties.getCustomPrArray((Integer) boxedIndex);
            default:
                // Inserting at index 0 makes the new element the first one and moves the existing
                // ones back by one.
                return this.customProperties.insertNewCustomPr(((Integer) boxedIndex));
        }
    }
}
