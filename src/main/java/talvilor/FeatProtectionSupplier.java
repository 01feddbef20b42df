/*
 * Wraps one read of a FeatProtection as a Supplier, with the selector given at construction
 * choosing the value.
 */
package talvilor;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FeatProtection;

public final class FeatProtectionSupplier implements Supplier
{
    public final int selector;
    public final FeatProtection protection;
    public FeatProtectionSupplier(FeatProtection protection, int sel){
        this.selector = sel;
        this.protection = protection;
    }
    @Override
    public final Object get()
    {
        // Selector 3 and any unlisted value call a static helper on FeatProtection with the held
        // object, rather than an instance getter.
        switch(selector)
        {
            case 0:
                return protection.getFSD();
            case 1:
                return protection.getPasswordVerifier();
            case 2:
                return protection.getTitle();
            case 3:
            default:
                return FeatProtection.a(protection);
        }
    }
}
