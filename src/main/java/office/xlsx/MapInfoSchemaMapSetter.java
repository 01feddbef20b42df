/*
 * Replaces the schema or map at a position of a map info element with a supplied element; selector
 * 0 chooses schemas and any other value chooses maps.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSchemaMapSetter implements BiConsumer {

    // 0 sets a schema, anything else sets a map
    public final int selector;
    public final CTMapInfoImpl target;

    public MapInfoSchemaMapSetter(CTMapInfoImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The key is the boxed position. The value is cast to CTSchema or CTMap, so passing the
        // wrong element kind throws ClassCastException before anything is set.
        int index = (Integer) key;
        switch (selector) {
            case 0: target.setSchemaArray(index, (CTSchema)value); break;
            default: target.setMapArray(index, (CTMap)value); break;
        }
    }
}
