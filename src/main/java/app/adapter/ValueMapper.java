/*
 * Binds two ints and a target object so that one of four static calls can serve as a Function of
 * the single remaining argument. Kind 0 treats the input as a String and the target as CpBands.
 * Kinds 1 and 2 treat the input as a ValueEval for UnaryMinusEval and UnaryPlusEval. Any other
 * kind uses Value, and in every branch first and second follow the target, in that order.
 */
package app.adapter;

import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.CpBands;
import org.apache.poi.ss.formula.eval.UnaryMinusEval;
import org.apache.poi.ss.formula.eval.UnaryPlusEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Value;

public final class ValueMapper implements Function {
    public final int first;
    public final int second;
    public final int kind;
    public final Object target;

    /**
     * Parameters arrive as first, second, kind, target. The two ints are forwarded by position, so
     * swapping them changes the arguments of the delegated call.
     */
    public ValueMapper(int i, int i2, int i3, Object obj) {
        this.kind = i3;
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return CpBands.c((CpBands) this.target, this.first, this.second, str);
            case 1:
                ValueEval minusOperand = (ValueEval) obj;
                return UnaryMinusEval.a((UnaryMinusEval) this.target, this.first, this.second, minusOperand);
            case 2:
                ValueEval plusOperand = (ValueEval) obj;
                return UnaryPlusEval.a((UnaryPlusEval) this.target, this.first, this.second, plusOperand);
            default:
                ValueEval valueOperand = (ValueEval) obj;
                return Value.a((Value) this.target, this.first, this.second, valueOperand);
        }
    }
}
