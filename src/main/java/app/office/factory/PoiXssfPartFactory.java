/*
 * Builds XSSF document parts for a relation, one instance per kind, with the kind choosing the
 * class. init() creates a part with no package part behind it, and init(PackagePart) builds one
 * from an existing package part, letting its IOException or XmlException pass through. The kinds
 * used by the two methods do not overlap. Each method sends any kind it does not list to its own
 * default, so a kind meant for one method, called through the other, still returns a part, just of
 * the default class.
 */
package app.office.factory;

import java.io.IOException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.CalculationChain;
import org.apache.poi.xssf.model.CommentsTable;
import org.apache.poi.xssf.model.ExternalLinksTable;
import org.apache.poi.xssf.model.SharedStringsTable;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.model.ThemesTable;
import org.apache.poi.xssf.usermodel.XSSFChart;
import org.apache.poi.xssf.usermodel.XSSFChartSheet;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFPictureData;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheDefinition;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheRecords;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFVBAPart;
import org.apache.poi.xssf.usermodel.XSSFVMLDrawing;
import org.apache.xmlbeans.XmlException;

/**
 * Factory for creating instances of known {@link POIXMLDocumentPart} implementations.
 */
public final class PoiXssfPartFactory implements POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor {

    /**
     * Selects the class in both init methods; a number used by one method means nothing to the
     * other.
     */
    public final int kind;

    public PoiXssfPartFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Example: kind 0 gives an empty XSSFSheet, while kind 2, which init(PackagePart) maps to
     * XSSFSheet, falls to the default here and gives an XSSFVMLDrawing.
     */
    @Override
    public final POIXMLDocumentPart init() {
        switch (kind) {
            case 0 -> {
                return new XSSFSheet();
            }
            case 1 -> {
                return new XSSFPictureData();
            }
            case 5 -> {
                return new SharedStringsTable();
            }
            case 6 -> {
                return new CommentsTable();
            }
            case 8 -> {
                return new XSSFVBAPart();
            }
            case 10 -> {
                return new ThemesTable();
            }
            case 14 -> {
                return new CalculationChain();
            }
            case 16 -> {
                return new ExternalLinksTable();
            }
            case 18 -> {
                return new XSSFPivotTable();
            }
            case 20 -> {
                return new XSSFPivotCacheDefinition();
            }
            case 22 -> {
                return new XSSFChart();
            }
            case 23 -> {
                return new XSSFPivotCacheRecords();
            }
            case 24 -> {
                return new StylesTable();
            }
            case 27 -> {
                return new XSSFDrawing();
            }
            // Reached by kinds 2, 3, 4, 7, 9 and 11 and by every unlisted kind, including negative
            // ones.
            default -> {
                return new XSSFVMLDrawing();
            }
        }
    }

    /**
     * Example: kind 26 reads a StylesTable from the part, while kind 24, which init() maps to
     * StylesTable, falls to the default and reads an XSSFDrawing.
     */
    @Override
    public final POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
        switch (kind) {
            case 2 -> {
                return new XSSFSheet(part);
            }
            case 3 -> {
                return new XSSFPictureData(part);
            }
            case 4 -> {
                // Chart sheets have only a part-based kind; init() has no branch for them.
                return new XSSFChartSheet(part);
            }
            case 7 -> {
                return new CommentsTable(part);
            }
            case 9 -> {
                return new XSSFVBAPart(part);
            }
            case 11 -> {
                return new XSSFVMLDrawing(part);
            }
            case 12 -> {
                return new SharedStringsTable(part);
            }
            case 13 -> {
                return new ThemesTable(part);
            }
            case 15 -> {
                return new CalculationChain(part);
            }
            case 17 -> {
                return new ExternalLinksTable(part);
            }
            case 19 -> {
                return new XSSFPivotTable(part);
            }
            case 21 -> {
                return new XSSFPivotCacheDefinition(part);
            }
            case 25 -> {
                return new XSSFPivotCacheRecords(part);
            }
            case 26 -> {
                return new StylesTable(part);
            }
            // Reached by kind 27, the no-argument drawing kind, as well as by every other unlisted
            // kind.
            default -> {
                return new XSSFDrawing(part);
            }
        }
    }
}
