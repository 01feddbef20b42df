/*
 * Serves two lists of a map info element through one Function, with the selector choosing both the
 * list and whether to read or insert at the given position.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSchemaMapAdapter implements Function {

    // picks the get or insert accessor for schemas or maps
    public final int selector;
    public final CTMapInfoImpl target;

    public MapInfoSchemaMapAdapter(CTMapInfoImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        // Selectors 0 and 1 read or insert schemas, 2 reads a map, and every other value inserts a
        // map; for example, selector 3 with value 0 inserts a new first map.
        switch (selector) {
            case 0: return target.getSchemaArray(index);
            case 1: return target.insertNewSchema(index);
            case 2: return target.getMapArray(index);
            default: return target.insertNewMap(index);
        }
    }
}
