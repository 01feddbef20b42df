/*
 * Removes the schema or map at a given position of a map info element, with the list chosen once
 * by the selector.
 */
package office.xlsx;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSchemaMapRemover implements Consumer {

    // 0 removes a schema, anything else removes a map
    public final int selector;
    public final CTMapInfoImpl target;

    public MapInfoSchemaMapRemover(CTMapInfoImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int index = (Integer) value;
        // Here selector 1 means maps, unlike MapInfoSchemaMapAdapter, where 1 inserts a schema.
        switch (selector) {
            case 0: target.removeSchema(index); break;
            default: target.removeMap(index); break;
        }
    }
}
