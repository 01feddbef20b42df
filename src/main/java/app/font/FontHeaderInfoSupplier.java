/*
 * Supplier that reads one property of a POI FontHeader, fixed by the mode given at construction,
 * and returns it as an Object on each get call. Modes 2 to 8, 19 to 21, 23 and 25 onward call the
 * header's named getters for panose values, charset, italic flag, weight, names and flags. The
 * remaining modes pass the header to FontHeader's static helpers. Values are read when get runs,
 * not when the supplier is built. Any mode above 28, or a negative one, falls to the default and
 * returns the panose proportion.
 */
package app.font;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderInfoSupplier implements Supplier {
    public final int mode;
    public final FontHeader header;

    public FontHeaderInfoSupplier(FontHeader header, int mode) {
        this.mode = mode;
        this.header = header;
    }

    @Override
    public final Object get() {
        switch (mode){
            case 0 :
                return FontHeader.l(header);

            case 1 :
                return FontHeader.j(header);

            case 2 :
                return header.getPanoseArmStyle();
            case 3 :
                return header.getPanoseLetterForm();
            case 4 :
                return header.getPanoseMidLine();
            case 5 :
                return header.getPanoseXHeight();
            case 6 :
                return header.getCharset();
            case 7 :
                // The boolean from isItalic is autoboxed, because get returns Object.
                return header.isItalic();
            case 8 :
                return header.getWeight();
            case 9 :
                return FontHeader.b(header);
            case 10 :
                return FontHeader.d(header);
            case 11 :
                return FontHeader.i(header);
            case 12 :
                return FontHeader.c(header);
            case 13 :
                return FontHeader.h(header);
            case 14 :
                return FontHeader.n(header);
            case 15 :
                return FontHeader.p(header);
            case 16 :
                return FontHeader.u(header);
            case 17 :
                return FontHeader.k(header);
            case 18 :
                return FontHeader.m(header);
            case 19 :
                return header.getFamilyName();
            case 20 :
                return header.getStyleName();
            case 21 :
                return header.getVersionName();
            case 22 :
                return FontHeader.s(header);
            case 23 :
                return header.getFullName();
            case 24 :
                return FontHeader.r(header);
            case 25 :
                return header.getFlags();
            case 26 :
                return header.getPanoseFamily();
            case 27 :
                return header.getPanoseSerif();
            case 28 :
                return header.getPanoseWeight();
            default :
                return header.getPanoseProportion();


        }
    }
}
