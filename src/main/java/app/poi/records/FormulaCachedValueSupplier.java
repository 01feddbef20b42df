/*
 * Returns either a static helper's result for the held FormulaSpecialCachedValue (index 0) or its
 * type code (any other index). Primitive results are boxed, because get() returns Object through
 * the raw Supplier type.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormulaSpecialCachedValue;

public final class FormulaCachedValueSupplier implements Supplier {
    public final int i;

    public final FormulaSpecialCachedValue formulaSpecialCachedValue;

    public FormulaCachedValueSupplier(FormulaSpecialCachedValue formulaSpecialCachedValue,int i) {
        this.i = i;
        this.formulaSpecialCachedValue = formulaSpecialCachedValue;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> FormulaSpecialCachedValue.a(formulaSpecialCachedValue);
            default -> formulaSpecialCachedValue.getTypeCode();
        };
    }
}
