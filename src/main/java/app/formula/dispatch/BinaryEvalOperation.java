/*
 * Lets a two-argument spreadsheet function be applied as a BiFunction over two ValueEval operands.
 * The stored function must match the selector: with 0 it is cast to a relational operation,
 * otherwise to a two-operand numeric one.
 */
package app.formula.dispatch;

import java.util.function.BiFunction;

import org.apache.poi.ss.formula.eval.RelationalOperationEval;
import org.apache.poi.ss.formula.eval.TwoOperandNumericOperation;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Fixed2ArgFunction;

public final class BinaryEvalOperation implements BiFunction {
    // 0 evaluates a relational operation, anything else a numeric one.
    public final int selector;
    public final Fixed2ArgFunction function;

    public BinaryEvalOperation(Fixed2ArgFunction function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    /**
     * A mismatched pair, such as a numeric operation with selector 0, fails with
     * ClassCastException at this cast rather than at construction.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return RelationalOperationEval.a((RelationalOperationEval) this.function, (ValueEval) obj, (ValueEval) obj2);
            default:
                return TwoOperandNumericOperation.a((TwoOperandNumericOperation) this.function, (ValueEval) obj, (ValueEval) obj2);
        }
    }
}
