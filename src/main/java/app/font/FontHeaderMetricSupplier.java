package app.font;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

/**
 * Works like the info supplier on the same header: modes 0 and 1 return the panose contrast and
 * stroke values, modes 2 to 7 pass the header to FontHeader static helpers, and every other mode
 * calls helper g.
 */
public final class FontHeaderMetricSupplier implements Supplier {
    public final int mode;
    public final FontHeader header;

    public FontHeaderMetricSupplier(FontHeader header, int mode) {
        this.mode = mode;
        this.header = header;
    }

    @Override
    public final Object get() {
        switch (mode){
            case 0 :
                return header.getPanoseContrast();
            case 1 :
                return header.getPanoseStroke();
            case 2 :
                return FontHeader.t(header);

            case 3 :
                return FontHeader.q(header);

            case 4 :
                return FontHeader.f(header);

            case 5 :
                return FontHeader.e(header);
            case 6 :
                return FontHeader.a(header);
            case 7 :
                return FontHeader.o(header);
            // Modes above 7 or below 0 all reach this helper, so an out-of-range mode raises no
            // error.
            default :
                return FontHeader.g(header);


        }
    }
}
