/*
 * Packs several callbacks into one class: three Apache POI part constructors for XSSF and XWPF
 * parts, a log4j TriConsumer and an AndroidX window insets listener. The kind chosen at
 * construction picks the class in each init method, while the insets and accept methods ignore
 * kind and delegate to static helpers. Each init method sends unlisted kinds to its own default:
 * XWPFFootnotes for init() and init(PackagePart), and XWPFComments for the parent-part method.
 * IOException and XmlException from the part constructors propagate to the caller.
 */
package app.office.factory;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.vungle.ads.internal.ui.AdActivity;

import java.io.IOException;

import org.apache.logging.log4j.util.SortedArrayStringMap;
import org.apache.logging.log4j.util.StringMap;
import org.apache.logging.log4j.util.TriConsumer;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.MapInfo;
import org.apache.poi.xssf.model.SingleXmlCells;
import org.apache.poi.xssf.usermodel.XSSFChart;
import org.apache.poi.xssf.usermodel.XSSFTable;
import org.apache.poi.xwpf.usermodel.XWPFChart;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.poi.xwpf.usermodel.XWPFEndnotes;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFSettings;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.apache.poi.xwpf.usermodel.XWPFTheme;
import org.apache.xmlbeans.XmlException;

public final class PoiXwpfPartFactory implements POIXMLRelation.PackagePartConstructor, POIXMLRelation.NoArgConstructor, TriConsumer, OnApplyWindowInsetsListener, POIXMLRelation.ParentPartConstructor {

    /**
     * Only the three init methods read it; kinds 7 and 8 appear in none of them and always reach
     * the defaults.
     */
    public final int kind;

    public PoiXwpfPartFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Example: kind 9 gives an empty XWPFNumbering, but kind 19, which the parent-part method maps
     * to XWPFHeader, falls to the default here and gives XWPFFootnotes.
     */
    @Override
    public final POIXMLDocumentPart init() {
        switch (kind) {
            case 1 -> {
                return new MapInfo();
            }
            case 3 -> {
                return new SingleXmlCells();
            }
            case 5 -> {
                return new XSSFTable();
            }
            case 9 -> {
                return new XWPFNumbering();
            }
            case 10 -> {
                return new XWPFEndnotes();
            }
            case 12 -> {
                return new XWPFPictureData();
            }
            case 14 -> {
                return new XWPFSettings();
            }
            case 16 -> {
                return new XWPFStyles();
            }
            case 18 -> {
                return new XWPFHeader();
            }
            case 20 -> {
                return new XWPFTheme();
            }
            case 21 -> {
                return new XWPFFooter();
            }
            case 24 -> {
                return new XWPFChart();
            }
            case 26 -> {
                return new XWPFComments();
            }
            default -> {
                return new XWPFFootnotes();
            }
        }
    }

    /**
     * Only kinds 19 and 22 are listed, so every other kind, including 26, which init() uses for
     * comments, builds an XWPFComments on the parent and part.
     */
    @Override
    public final POIXMLDocumentPart init(POIXMLDocumentPart parent, PackagePart part) throws IOException {
        switch (kind) {
            case 19 -> {
                return new XWPFHeader(parent, part);
            }
            case 22 -> {
                return new XWPFFooter(parent, part);
            }
            default -> {
            return new XWPFComments(parent, part);
            }
        }
    }

    /**
     * Kind 0 builds an XSSF chart, not an XWPF one; the XWPF chart is kind 25.
     */
    @Override
    public final POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
        switch (kind) {
            case 0 -> {
                return new XSSFChart(part);
            }
            case 2 -> {
                return new MapInfo(part);
            }
            case 4 -> {
                return new SingleXmlCells(part);
            }
            case 6 -> {
                return new XSSFTable(part);
            }
            case 11 -> {
                return new XWPFEndnotes(part);
            }
            case 13 -> {
                return new XWPFPictureData(part);
            }
            case 15 -> {
                return new XWPFSettings(part);
            }
            case 17 -> {
                return new XWPFStyles(part);
            }
            case 23 -> {
                return new XWPFTheme(part);
            }
            case 25 -> {
                return new XWPFChart(part);
            }
            default -> {
                return new XWPFFootnotes(part);
            }
        }
    }

    /**
     * Behaves the same for every kind: the view and insets go to AdActivity.a, and its result is
     * returned.
     */
    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat windowInsetsCompat) {
        return AdActivity.a(view, windowInsetsCompat);
    }

    /**
     * Casts key to String and the third argument to StringMap before handing all three on; other
     * types throw ClassCastException, and kind plays no part.
     */
    @Override
    public final void accept(Object key, Object value, Object sortedMap) {
        SortedArrayStringMap.a((String) key, value, (StringMap) sortedMap);
    }
}
