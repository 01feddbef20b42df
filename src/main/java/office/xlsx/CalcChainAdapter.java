/*
 * Exposes the calculation chain's c entries through one Function: with selector 0 a position
 * yields the entry already there, and with any other selector a new entry is inserted at that
 * position and returned.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainAdapter implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int selector;
    public final CTCalcChainImpl target;

    public CalcChainAdapter(CTCalcChainImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (selector) {
            case 0: return target.getCArray(index);
            default: return target.insertNewC(index);
        }
    }
}
