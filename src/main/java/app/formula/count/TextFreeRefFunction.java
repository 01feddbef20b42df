/*
 * Free-reference function that passes its argument array and evaluation context unchanged to the
 * CONCAT text function and returns whatever value that function produces.
 */
package app.formula.count;

import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.FreeRefFunction;
import org.apache.poi.ss.formula.functions.TextFunction;

public final class TextFreeRefFunction implements FreeRefFunction {
    @Override
    public final ValueEval evaluate(ValueEval[] valueEvalArr, OperationEvaluationContext operationEvaluationContext) {
        return TextFunction.CONCAT.evaluate(valueEvalArr, operationEvaluationContext);
    }
}
