/*
 * Wraps one read of an ExtRst record as a Supplier, with the selector given at construction
 * picking which value get returns. Primitive results come back boxed.
 */
package talvilor;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtRst;

public final class ExtRstSupplier implements Supplier
{
    public final int selector;
    public final ExtRst rst;
    public ExtRstSupplier(ExtRst rst, int sel){
        this.selector = sel;
        this.rst = rst;
    }
    @Override
    public final Object get()
    {
        // Selectors 0 and 6 go through static helpers on ExtRst that take the record as their
        // argument, and any selector above 5 or below 0 takes the same path as 6.
        switch(selector)
        {
            case 0:
                return ExtRst.c(rst);
            case 1:
                return ((ExtRst)rst).getFormattingFontIndex();
            case 2:
                return ((ExtRst)rst).getFormattingOptions();
            case 3:
                return ((ExtRst)rst).getNumberOfRuns();
            case 4:
                return ((ExtRst)rst).getPhoneticText();
            case 5:
                return ((ExtRst)rst).getPhRuns();
            case 6:
            default:
                return ExtRst.a(rst);
        }
    }
}
