/*
 * Wraps one getter of an FtrHeader as a Supplier, chosen by the selector given at construction.
 */
package talvilor;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FtrHeader;

public final class FtrHeaderSupplier implements Supplier
{
    public final int selector;
    public final FtrHeader header;
    public FtrHeaderSupplier(FtrHeader header, int sel){
        this.selector = sel;
        this.header = header;
    }
    @Override
    public final Object get()
    {
        // Any selector other than 0 or 1 returns the associated range, so a mistyped selector
        // still yields a value rather than an error.
        switch(selector)
        {
            case 0:
                return header.getRecordType();
            case 1:
                return header.getGrbitFrt();
            case 2:
            default:
                return header.getAssociatedRange();
        }
    }
}
