/*
 * Single Function implementation that forwards evaluation to one of fifteen POI spreadsheet
 * functions chosen by the constructor's selector. The arguments and the source cell position pass
 * through unchanged, and the delegate's result is returned as is. Selectors 0–13 map to specific
 * delegates, and any other value goes to TextFunction's default entry.
 */
package app.formula.dispatch;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.BooleanFunction;
import org.apache.poi.ss.formula.functions.Column;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.Log;
import org.apache.poi.ss.formula.functions.Na;
import org.apache.poi.ss.formula.functions.Now;
import org.apache.poi.ss.formula.functions.NumericFunction;
import org.apache.poi.ss.formula.functions.Poisson;
import org.apache.poi.ss.formula.functions.RowFunc;
import org.apache.poi.ss.formula.functions.TextFunction;
import org.apache.poi.ss.formula.functions.Today;

public final class EvalFunctionDispatcher implements Function {
    // Picks which spreadsheet function evaluate() delegates to.
    public final int selector;

    /**
     * The selector is not validated, so out-of-range values such as 14 or −1 are accepted and
     * reach the TextFunction branch.
     */
    public EvalFunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final ValueEval evaluate(ValueEval[] valueEvalArr, int srcRow, int srcCol) {
        switch (this.selector) {
            case 0:
                return RowFunc.evaluate(valueEvalArr, srcRow, srcCol);
            case 1:
                return Column.evaluate(valueEvalArr, srcRow, srcCol);
            case 2:
                return Na.evaluate(valueEvalArr, srcRow, srcCol);
            case 3:
                // Now and Today read the clock, so repeated evaluation can give different results.
                return Now.evaluate(valueEvalArr, srcRow, srcCol);
            case 4:
                return Today.evaluate(valueEvalArr, srcRow, srcCol);
            // Selectors 5–7 and 8, 9, 11 and 12 reach differently named static entries on the same
            // two classes. The number, not the class, tells them apart.
            case 5:
                return BooleanFunction.b(valueEvalArr, srcRow, srcCol);
            case 6:
                return BooleanFunction.d(valueEvalArr, srcRow, srcCol);
            case 7:
                return BooleanFunction.a(valueEvalArr, srcRow, srcCol);
            case 8:
                return NumericFunction.o(valueEvalArr, srcRow, srcCol);
            case 9:
                return NumericFunction.d(valueEvalArr, srcRow, srcCol);
            case 10:
                return Log.evaluate(valueEvalArr, srcRow, srcCol);
            case 11:
                return NumericFunction.b(valueEvalArr, srcRow, srcCol);
            case 12:
                return NumericFunction.h(valueEvalArr, srcRow, srcCol);
            case 13:
                return Poisson.evaluate(valueEvalArr, srcRow, srcCol);
            default:
                return TextFunction.b(valueEvalArr, srcRow, srcCol);
        }
    }
}
