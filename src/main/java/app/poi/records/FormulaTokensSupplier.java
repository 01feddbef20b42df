/*
 * Gives the held Formula's token array for index 0 and its getExpReference() result for any other
 * index, evaluated anew on each get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.Formula;

public final class FormulaTokensSupplier implements Supplier {

    public final int i;
    public final Formula f;
    public FormulaTokensSupplier(Formula f, int i){
        this.i = i;
        this.f = f;
    }


    @Override
    public Object get() {
        return switch (i){
            case 0 -> f.getTokens();
            default -> f.getExpReference();
        };
    }
}
