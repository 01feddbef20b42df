/*
 * Turns DrawingML and chart XML beans, plus a few plain numbers, into POI values through one
 * Function whose mode, fixed at construction, picks the conversion. Most modes read one attribute
 * from CTTextParagraphProperties or wrap a bean in its XDDF counterpart. Others convert EMU to
 * points or map XML enums onto POI enums. Nothing changes after construction, so one instance can
 * be reused for any number of values of the type its mode expects.
 */
package app.drawingml;

import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.util.Units;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.poi.xddf.usermodel.XDDFGradientStop;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xddf.usermodel.XDDFPresetGeometry2D;
import org.apache.poi.xddf.usermodel.chart.XDDFChartLegend;
import org.apache.poi.xddf.usermodel.text.FontAlignment;
import org.apache.poi.xddf.usermodel.text.TextAlignment;
import org.apache.poi.xddf.usermodel.text.XDDFHyperlink;
import org.apache.poi.xddf.usermodel.text.XDDFParagraphProperties;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.STCoordinate32;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextFontAlignType;

public final class DrawingMlValueMapper implements Function {
    public final int mode;

    public DrawingMlValueMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        // value must have the runtime type that the selected mode casts to, otherwise a
        // ClassCastException is thrown.
        switch (mode) {

            case 0:
                return XDDFCustomGeometry2D.f((CTGeomGuide) value);

            case 1:
                return new XDDFGradientStop((CTGradientStop) value);

            case 2:
                return XDDFLineProperties.a((CTDashStop) value);

            case 3:
                return XDDFPresetGeometry2D.a((CTGeomGuide) value);

            case 4:
                return XDDFChartLegend.a((CTLegendEntry) value);

            case 5:
                // Mode 5 passes the filter through unchanged but throws NullPointerException when
                // it is null.
                return Objects.requireNonNull((IOFileFilter) value);

            case 6:
                return XDDFParagraphProperties.a((CTTextTabStop) value);

            case 7:
                // Converts the coordinate into a numeric length with POI's unit parser.
                return POIXMLUnits.parseLength((STCoordinate32) value);

            case 8:
                // Converts EMU to points at 12700 EMU per point, so 25400 gives 2.0. A null Long
                // fails on unboxing.
                return Units.toPoints((Long) value);

            // Modes 9, 12, 14 to 16, 18, 20 and 22 to 26 each read one attribute straight from the
            // paragraph properties.
            case 9:
                return ((CTTextParagraphProperties) value).getMarL();

            case 10:
                // The Integer is unboxed and widened to long, so this uses the same conversion as
                // mode 8; for example, 12700 gives 1.0.
                return Units.toPoints((Integer) value);

            case 11:
                return XDDFTextParagraph.m((CTTextParagraphProperties) value);

            case 12:
                return ((CTTextParagraphProperties) value).getHangingPunct();

            case 13:
                return XDDFTextParagraph.c((CTTextParagraphProperties) value);

            case 14:
                return ((CTTextParagraphProperties) value).getMarR();

            case 15:
                return ((CTTextParagraphProperties) value).getEaLnBrk();

            case 16:
                return ((CTTextParagraphProperties) value).getIndent();

            case 17:
                return XDDFTextParagraph.a((CTTextParagraphProperties) value);

            case 18:
                return ((CTTextParagraphProperties) value).getAlgn();

            case 19:
                // Maps the XML alignment enum, the type mode 18 returns, onto POI's TextAlignment
                // by valueOf.
                return TextAlignment.valueOf((STTextAlignType.Enum) value);

            case 20:
                return ((CTTextParagraphProperties) value).getLnSpc();

            case 21:
                return XDDFTextParagraph.l((CTTextParagraphProperties) value);

            case 22:
                return ((CTTextParagraphProperties) value).getRtl();

            case 23:
                return ((CTTextParagraphProperties) value).getLatinLnBrk();

            case 24:
                return ((CTTextParagraphProperties) value).getSpcBef();

            case 25:
                return ((CTTextParagraphProperties) value).getSpcAft();

            case 26:
                return ((CTTextParagraphProperties) value).getFontAlgn();

            case 27:
                // Maps the XML font-alignment enum, the type mode 26 returns, onto POI's
                // FontAlignment.
                return FontAlignment.valueOf((STTextFontAlignType.Enum) value);

            case 28:
                // Uses the xget form, which returns the typed XML value object instead of a plain
                // number.
                return ((CTTextParagraphProperties) value).xgetDefTabSz();

            default:
                // Any mode outside 0 to 28, including negatives, wraps the bean as an
                // XDDFHyperlink.
                return new XDDFHyperlink((CTHyperlink) value);
        }
    }
}
