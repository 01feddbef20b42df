/*
 * Packs thirty unrelated one-argument conversions into one java.util.function.Function, selected
 * by the kind given at construction. Kinds 0 to 7 build XDGF geometry row objects from a RowType,
 * and 8 and 9 call ValidatingObjectInputStream helpers on a Class. Kinds 10 to 26 call XSLF
 * diagram, placeholder and text-paragraph helpers on XML beans. 27 maps a text attribute, 28
 * builds a File from a path, and every other value calls a PPTX2PNG helper on a String. apply
 * casts its argument to the type that kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.functions;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.io.File;
import java.text.AttributedCharacterIterator;
import java.util.function.Function;

import org.apache.commons.io.serialization.ValidatingObjectInputStream;
import org.apache.poi.xdgf.usermodel.section.geometry.Ellipse;
import org.apache.poi.xdgf.usermodel.section.geometry.EllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.InfiniteLine;
import org.apache.poi.xdgf.usermodel.section.geometry.RelLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelMoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelQuadBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineKnot;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineStart;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.util.DummyGraphics2d;
import org.apache.poi.xslf.util.PPTX2PNG;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

public final class TypeMappingFunction implements Function {
    // Selects which mapping apply() performs.
    public final int kind;

    public TypeMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 7 construct a new geometry object around the row on every call, and
            // nothing is cached.
            case 0:
                return new RelLineTo((RowType) obj);
            case 1:
                return new RelMoveTo((RowType) obj);
            case 2:
                return new RelQuadBezTo((RowType) obj);
            case 3:
                return new SplineKnot((RowType) obj);
            case 4:
                return new SplineStart((RowType) obj);
            case 5:
                return new Ellipse((RowType) obj);
            case 6:
                return new EllipticalArcTo((RowType) obj);
            case 7:
                return new InfiniteLine((RowType) obj);
            // Kinds 8 and 9 take a Class object rather than an instance of it.
            case 8:
                return ValidatingObjectInputStream.b((Class) obj);
            case 9:
                return ValidatingObjectInputStream.a((Class) obj);
            // Kinds 10 to 14 take XML beans: a text paragraph for 10 and a header/footer element
            // for 11 to 14.
            case 10:
                return XSLFDiagram.a((CTTextParagraph) obj);
            case 11:
                return XSLFPlaceholderDetails.a((CTHeaderFooter) obj);
            case 12:
                return XSLFPlaceholderDetails.c((CTHeaderFooter) obj);
            case 13:
                return XSLFPlaceholderDetails.d((CTHeaderFooter) obj);
            case 14:
                return XSLFPlaceholderDetails.b((CTHeaderFooter) obj);
            // Kinds 15 to 26 all read the same paragraph-properties bean through different
            // XSLFTextParagraph helpers. A new mapping needs an unused number and its own case
            // before the default.
            case 15:
                return XSLFTextParagraph.L((CTTextParagraphProperties) obj);
            case 16:
                return XSLFTextParagraph.y((CTTextParagraphProperties) obj);
            case 17:
                return XSLFTextParagraph.w((CTTextParagraphProperties) obj);
            case 18:
                return XSLFTextParagraph.J((CTTextParagraphProperties) obj);
            case 19:
                return XSLFTextParagraph.u((CTTextParagraphProperties) obj);
            case 20:
                return XSLFTextParagraph.B((CTTextParagraphProperties) obj);
            case 21:
                return XSLFTextParagraph.o((CTTextParagraphProperties) obj);
            case 22:
                return XSLFTextParagraph.a((CTTextParagraphProperties) obj);
            case 23:
                return XSLFTextParagraph.p((CTTextParagraphProperties) obj);
            case 24:
                return XSLFTextParagraph.z((CTTextParagraphProperties) obj);
            case 25:
                return XSLFTextParagraph.K((CTTextParagraphProperties) obj);
            case 26:
                return XSLFTextParagraph.M((CTTextParagraphProperties) obj);
            case 27:
                return DummyGraphics2d.b((AttributedCharacterIterator.Attribute) obj);
            // The path string is used as given, so a relative path resolves against the process
            // working directory.
            case 28:
                return new File((String) obj);
            // This is the catch-all case: an unlisted kind such as 30 or -1 lands here and needs a
            // String argument.
            default:
                return PPTX2PNG.b((String) obj);
        }
    }
}
