/*
 * Reads one value from the held FormulaRecord per get() call. Indices 1 to 4 give the options
 * value and the always-calc, calc-on-load and shared-formula flags; 0, 5 and 6 pass the record to
 * static FormulaRecord helpers; every other index returns the Formula object.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormulaRecord;

public final class FormulaRecordValueSupplier implements Supplier {
    public final int i;

    public final FormulaRecord id;

    public FormulaRecordValueSupplier(FormulaRecord id, int i) {
        this.i = i;
        this.id = id;
    }


    @Override
    public Object get() {
        return switch (i) {
            case 0 -> FormulaRecord.c(id);
            case 1 -> id.getOptions();
            case 2 -> id.isAlwaysCalc();
            case 3 -> id.isCalcOnLoad();
            case 4 -> id.isSharedFormula();
            case 5 -> FormulaRecord.b(id);
            case 6 -> FormulaRecord.a(id);
            default -> id.getFormula();
        };
    }
}
