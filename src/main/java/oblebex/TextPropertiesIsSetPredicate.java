/*
 * Predicate that exposes 30 presence checks behind an int op fixed at construction: ops 0 to 13
 * test optional parts of a CTTextParagraphProperties, and ops 14 upward test optional parts of a
 * CTTextCharacterProperties. The split matters because test casts the raw argument, so paragraph
 * properties passed with op 14, or character properties passed with op 3, fail with
 * ClassCastException rather than returning false. The isSet methods report whether the element or
 * attribute is present in the XML, not whether it holds a non-default value.
 */
package oblebex;

import java.util.function.Predicate;

import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class TextPropertiesIsSetPredicate implements Predicate {
    public final int op;

    public TextPropertiesIsSetPredicate(int op) {
        this.op = op;
    }

    @Override
    public boolean test(final Object t) {
        return switch (op) {
            case 0 -> ((CTTextParagraphProperties) t).isSetHangingPunct();
            case 1 -> ((CTTextParagraphProperties) t).isSetMarR();
            case 2 -> ((CTTextParagraphProperties) t).isSetEaLnBrk();
            case 3 -> ((CTTextParagraphProperties) t).isSetIndent();
            // Ops 4 and 8 call static helpers on XDDFTextParagraph instead of a direct isSet
            // method, but they still need a paragraph-properties argument.
            case 4 -> XDDFTextParagraph.b((CTTextParagraphProperties) t);
            case 5 -> ((CTTextParagraphProperties) t).isSetAlgn();
            case 6 -> ((CTTextParagraphProperties) t).isSetSpcAft();
            case 7 -> ((CTTextParagraphProperties) t).isSetLnSpc();
            case 8 -> XDDFTextParagraph.j((CTTextParagraphProperties) t);
            case 9 -> ((CTTextParagraphProperties) t).isSetRtl();
            case 10 -> ((CTTextParagraphProperties) t).isSetLatinLnBrk();
            case 11 -> ((CTTextParagraphProperties) t).isSetSpcBef();
            case 12 -> ((CTTextParagraphProperties) t).isSetFontAlgn();
            case 13 -> ((CTTextParagraphProperties) t).isSetDefTabSz();
            case 14 -> ((CTTextCharacterProperties) t).isSetHighlight();
            case 15 -> ((CTTextCharacterProperties) t).isSetStrike();
            case 16 -> ((CTTextCharacterProperties) t).isSetNoProof();
            case 17 -> ((CTTextCharacterProperties) t).isSetKumimoji();
            case 18 -> ((CTTextCharacterProperties) t).isSetNormalizeH();
            case 19 -> ((CTTextCharacterProperties) t).isSetBmk();
            case 20 -> ((CTTextCharacterProperties) t).isSetKern();
            case 21 -> ((CTTextCharacterProperties) t).isSetHlinkClick();
            case 22 -> ((CTTextCharacterProperties) t).isSetBaseline();
            case 23 -> ((CTTextCharacterProperties) t).isSetSz();
            case 24 -> ((CTTextCharacterProperties) t).isSetErr();
            case 25 -> ((CTTextCharacterProperties) t).isSetCap();
            case 26 -> ((CTTextCharacterProperties) t).isSetI();
            case 27 -> ((CTTextCharacterProperties) t).isSetDirty();
            case 28 -> ((CTTextCharacterProperties) t).isSetAltLang();
            // Every op from 29 upward, and any negative op, checks solidFill.
            default -> ((CTTextCharacterProperties) t).isSetSolidFill();
        };
    }
}
