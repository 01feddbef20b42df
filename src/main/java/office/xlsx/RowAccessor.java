/*
 * Exposes a CTRowImpl as a Function from a boxed index to a C element. Kind 0 reads the C already
 * at that index, and any other kind inserts a new C there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowAccessor implements Function {
    public final int kind;
    public final CTRowImpl rows;

    public RowAccessor(CTRowImpl impl, int type) {
        this.kind = type;
        this.rows = impl;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        switch (this.kind) {
            case 0:
                return this.rows.getCArray((Integer) boxedIndex);
            default:
                // Index 0 puts the new C first, ahead of existing ones.
                return this.rows.insertNewC(((Integer) boxedIndex));
        }
    }
}
