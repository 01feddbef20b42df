/*
 * Int operator that maps its argument through an operand manager using one of three switch-form
 * helpers. Selectors 0 and 1 use the two lookup-switch helpers, and every other value uses the
 * table-switch one.
 */
package app.unpack.operand;

import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.unpack200.bytecode.OperandManager;
import org.apache.commons.compress.harmony.unpack200.bytecode.forms.LookupSwitchForm;
import org.apache.commons.compress.harmony.unpack200.bytecode.forms.TableSwitchForm;

public final class OperandSwitchOperator implements IntUnaryOperator {
    // Picks which switch-form operand lookup applyAsInt() performs.
    public final int selector;
    public final OperandManager manager;

    public OperandSwitchOperator(OperandManager manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    /**
     * The same stored manager goes to every call, so repeated applications by one instance all act
     * on one manager.
     */
    @Override
    public final int applyAsInt(int i) {
        switch (this.selector) {
            case 0:
                return LookupSwitchForm.a(this.manager, i);
            case 1:
                return LookupSwitchForm.b(this.manager, i);
            default:
                return TableSwitchForm.a(this.manager, i);
        }
    }
}
