/*
 * Function that puts 30 unrelated conversions behind an int op fixed at construction. Most ops
 * read a single attribute or child from a CTTextCharacterProperties. The rest turn such raw values
 * into higher-level types such as StrikeType, a parsed percentage, an XDDFColor, a Locale or
 * XDDFSolidFillProperties. Results are returned as Object, so passing one result into a converter
 * op requires the matching type, for example the STTextStrikeType.Enum from op 0 into op 1.
 */
package oblebex;

import java.util.Locale;
import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.apache.poi.xddf.usermodel.text.StrikeType;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

public final class TextPropertiesGetterFunction implements Function {
    public final int op;

    public TextPropertiesGetterFunction(int op) {
        this.op = op;
    }

    @Override
    public Object apply(final Object t) {
        return switch (op) {
            case 0 -> ((CTTextCharacterProperties) t).getStrike();
            case 1 -> StrikeType.valueOf((STTextStrikeType.Enum) t);
            case 2 -> ((CTTextCharacterProperties) t).getNoProof();
            case 3 -> ((CTTextCharacterProperties) t).getKumimoji();
            case 4 -> ((CTTextCharacterProperties) t).getNormalizeH();
            case 5 -> ((CTTextCharacterProperties) t).getHighlight();
            case 6 -> ((CTTextCharacterProperties) t).getBmk();
            case 7 -> ((CTTextCharacterProperties) t).getKern();
            case 8 -> XDDFTextRun.b((Integer) t);
            case 9 -> ((CTTextCharacterProperties) t).getHlinkClick();
            // xgetBaseline returns the typed XMLBeans value rather than a plain int; that is the
            // STPercentage form that op 11 casts to and parses.
            case 10 -> ((CTTextCharacterProperties) t).xgetBaseline();
            case 11 -> POIXMLUnits.parsePercent((STPercentage) t);
            case 12 -> XDDFColor.forColorContainer((CTColor) t);
            case 13 -> XDDFTextRun.e((Integer) t);
            case 14 -> ((CTTextCharacterProperties) t).getSz();
            case 15 -> XDDFTextRun.d((Integer) t);
            case 16 -> ((CTTextCharacterProperties) t).getErr();
            case 17 -> ((CTTextCharacterProperties) t).getCap();
            case 18 -> XDDFTextRun.a((STTextCapsType.Enum) t);
            case 19 -> ((CTTextCharacterProperties) t).getI();
            case 20 -> ((CTTextCharacterProperties) t).getAltLang();
            // Locale.forLanguageTag does not reject malformed tags; it keeps the well-formed part,
            // possibly yielding the root locale, while a null string throws NullPointerException.
            case 21 -> Locale.forLanguageTag((String) t);
            case 22 -> ((CTTextCharacterProperties) t).getSolidFill();
            // A new wrapper object is built around the given fill element on each call.
            case 23 -> new XDDFSolidFillProperties((CTSolidColorFillProperties) t);
            case 24 -> XDDFTextRun.j((STTextStrikeType.Enum) t);
            case 25 -> XDDFTextRun.i((CTTextFont) t);
            case 26 -> ((CTTextCharacterProperties) t).getDirty();
            case 27 -> ((CTTextCharacterProperties) t).getSym();
            case 28 -> XDDFTextRun.h((CTTextFont) t);
            // Any op outside 0 to 28 reads the cs font, so an unknown op is not rejected.
            default -> ((CTTextCharacterProperties) t).getCs();
        };
    }
}
