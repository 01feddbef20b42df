/*
 * Reports the current number of schemas (selector 0) or maps (any other selector) in a map info
 * element, as a boxed Integer.
 */
package office.xlsx;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSchemaMapSizeSupplier implements Supplier {

    // 0 counts schemas, anything else counts maps
    public final int selector;
    public final CTMapInfoImpl target;

    public MapInfoSchemaMapSizeSupplier(CTMapInfoImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Uses the same numbering as the remover and setter: 0 for schemas, anything else for
        // maps.
        switch (selector) {
            case 0: return target.sizeOfSchemaArray();
            default: return target.sizeOfMapArray();
        }
    }
}
