/*
 * Exposes a CTRowFieldsImpl as a Function from a boxed index to a field element. Kind 0 reads the
 * field already at that index, and any other kind inserts a new field there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class RowFieldsAccessor implements Function {
    public final int kind;
    public final CTRowFieldsImpl rowFields;

    public RowFieldsAccessor(CTRowFieldsImpl impl, int type) {
        this.kind = type;
        this.rowFields = impl;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        switch (this.kind) {
            case 0:
                return this.rowFields.getFieldArray((Integer) boxedIndex);
            default:
                // Any kind other than 0, such as 1 or -1, takes this inserting branch.
                return this.rowFields.insertNewField(((Integer) boxedIndex));
        }
    }
}
