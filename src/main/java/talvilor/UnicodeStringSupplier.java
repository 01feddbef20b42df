/*
 * Wraps one read of a UnicodeString as a Supplier, chosen by the selector given at construction.
 * Primitive results are boxed.
 */
package talvilor;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.UnicodeString;

public final class UnicodeStringSupplier implements Supplier
{
    public final int selector;
    public final UnicodeString string;
    public UnicodeStringSupplier(UnicodeString string, int sel){
        this.selector = sel;
        this.string = string;
    }
    @Override
    public final Object get()
    {
        // Selector 3 calls a static helper on UnicodeString with the held string; 4 and every
        // unlisted value return the extended rich-text data.
        switch(selector)
        {
            case 0:
                return string.getCharCount();
            case 1:
                return ((UnicodeString)string).getOptionFlags();
            case 2:
                return ((UnicodeString)string).getString();
            case 3:
                return UnicodeString.a(string);
            case 4:
            default:
                return ((UnicodeString)string).getExtendedRst();
        }
    }
}
