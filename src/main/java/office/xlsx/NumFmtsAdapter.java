/*
 * Resolves a position in the number formats list to a number format: selector 0 returns the one
 * already there, and any other selector inserts a new one at that position.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

public final class NumFmtsAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTNumFmtsImpl target;

    public NumFmtsAdapter(CTNumFmtsImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getNumFmtArray(index);
            default: return target.insertNewNumFmt(index);
        }
    }
}
