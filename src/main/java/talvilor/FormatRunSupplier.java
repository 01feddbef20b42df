/*
 * Wraps one of the two getters of a FormatRun as a Supplier: selector 0 reads the character
 * position, and any other value reads the font index.
 */
package talvilor;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FormatRun;

public final class FormatRunSupplier implements Supplier
{
    public final int selector;
    public final FormatRun run;
    public FormatRunSupplier(FormatRun run, int sel){
        this.selector = sel;
        this.run = run;
    }
    @Override
    public final Object get()
    {
        switch(selector)
        {
            case 0:
                return run.getCharacterPos();
            case 1:
            default:
                return run.getFontIndex();
        }
    }
}
