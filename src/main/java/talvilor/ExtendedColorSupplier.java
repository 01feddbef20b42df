/*
 * Wraps one getter of an ExtendedColor as a Supplier, so the chosen colour field can be read later
 * through a no-argument call.
 */
package talvilor;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtendedColor;

public final class ExtendedColorSupplier implements Supplier
{
    public final int selector;
    public final ExtendedColor color;
    public ExtendedColorSupplier(ExtendedColor color, int sel){
        this.selector = sel;
        this.color = color;
    }
    @Override
    public final Object get()
    {
        // Selectors 0 to 3 pick type, tint, colour index and RGBA in turn; every other value,
        // negative ones included, reads the theme index.
        switch(selector)
        {
            case 0:
                return color.getType();
            case 1:
                return color.getTint();
            case 2:
                return color.getColorIndex();
            case 3:
                return color.getRGBA();
            case 4:
            default:
                return color.getThemeIndex();
        }
    }
}
