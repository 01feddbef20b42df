/*
 * Function over a list that runs one evaluation of a stored conditional-format rule, chosen by
 * selector. Selectors 0, 1 and the default call static helpers with the rule passed explicitly,
 * while 2 calls the rule's duplicate-values evaluation directly.
 */
package app.formula.rule;

import java.util.List;
import java.util.function.Function;

import org.apache.poi.ss.formula.EvaluationConditionalFormatRule;

public final class ConditionalRuleFunction implements Function {
   // Picks which rule evaluation apply() performs.
   public final int selector;
   public final EvaluationConditionalFormatRule rule;

   public ConditionalRuleFunction(EvaluationConditionalFormatRule rule, int selector) {
      this.selector = selector;
      this.rule = rule;
   }

   /**
    * The input must be a List, or the cast throws ClassCastException.
    */
   @Override
   public final Object apply(Object obj) {
      switch (this.selector) {
         case 0:
            return EvaluationConditionalFormatRule.a(this.rule, (List) obj);
         case 1:
            return EvaluationConditionalFormatRule.b(this.rule, (List) obj);
         case 2:
            return this.rule.evaluateDuplicateValues((List) obj);
         default:
            return EvaluationConditionalFormatRule.c(this.rule, (List) obj);
      }
   }
}
