/*
 * Serves as three POI factories in one class, each steered by the same kind: init(PackagePart)
 * builds a slide-show document part over existing package content, init() builds a new empty one,
 * and parse turns a stream reader into an XML object. Each method lists its own kinds, and paired
 * types sit one or two apart, e.g. 7 for an empty slide and 8 for a slide read from a part. A kind
 * a method doesn't list reaches that method's final return.
 */
package poi.slides.adapters;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.usermodel.XSLFChart;
import org.apache.poi.xslf.usermodel.XSLFCommentAuthors;
import org.apache.poi.xslf.usermodel.XSLFComments;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFFontData;
import org.apache.poi.xslf.usermodel.XSLFNotes;
import org.apache.poi.xslf.usermodel.XSLFNotesMaster;
import org.apache.poi.xslf.usermodel.XSLFObjectData;
import org.apache.poi.xslf.usermodel.XSLFObjectShape;
import org.apache.poi.xslf.usermodel.XSLFPictureData;
import org.apache.poi.xslf.usermodel.XSLFPictureShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.apache.poi.xslf.usermodel.XSLFSlideMaster;
import org.apache.poi.xslf.usermodel.XSLFTableStyles;
import org.apache.poi.xslf.usermodel.XSLFTheme;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public final class RelationFactory
        implements XSLFShape.ReparseFactory, POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor {

    /**
     * No range check is made, so an unlisted value never fails but yields the method's default
     * type.
     */
    public final int kind;

    public RelationFactory(int kind) {
        this.kind = kind;
    }

    /**
     * @param part the package part holding the data of the new relation
     * @return the descendant of {@link POIXMLDocumentPart} with the part's content parsed
     */
    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
        // The constructors read the part's content and may throw the declared IOException or
        // XmlException; any unlisted kind, e.g. 7, which init() maps to a slide, yields XSLFChart.
        switch (kind) {
            case 3:
                return new XSLFDiagramDrawing(part);
            case 4:
                return new XSLFNotes(part);
            case 6:
                return new XSLFPictureData(part);
            case 8:
                return new XSLFSlide(part);
            case 9:
                return new XSLFSlideLayout(part);
            case 11:
                return new XSLFTableStyles(part);
            case 14:
                return new XSLFObjectData(part);
            case 16:
                return new XSLFFontData(part);
            case 17:
                return new XSLFSlideMaster(part);
            case 19:
                return new XSLFNotesMaster(part);
            case 21:
                return new XSLFComments(part);
            case 22:
                return new XSLFCommentAuthors(part);
            case 24:
                return new XSLFTheme(part);
            case 26:
                // Kind 26 is the only spreadsheet type here; 25 is its empty counterpart in
                // init().
                return new XSSFWorkbook(part);
        }
        return new XSLFChart(part);
    }

    /**
     * @param xmlObjects the reader positioned at the XML to parse
     * @return the parsed XML object
     */
    @Override
    public XmlObject parse(XMLStreamReader xmlObjects) {
        // Kind 0 hands the reader to XSLFObjectShape.a and every other kind, 1 included, to
        // XSLFPictureShape.a.
        switch (kind){
            case 0:return XSLFObjectShape.a(xmlObjects);
        }
        return XSLFPictureShape.a(xmlObjects);
    }

    /**
     * Init an instance of {@link POIXMLDocumentPart}
     */
    @Override
    public POIXMLDocumentPart init() {
        // Builds parts without package content; slide layout and slide master have no case here,
        // and any unlisted kind, e.g. 8, yields XSLFDiagramDrawing.
        switch (kind) {
            case 2:
                return new XSLFNotes();
            case 5:
                return new XSLFPictureData();
            case 7:
                return new XSLFSlide();
            case 10:
                return new XSLFTableStyles();
            case 12:
                return new XSLFObjectData();
            case 13:
                return new XSLFCommentAuthors();
            case 15:
                return new XSLFFontData();
            case 18:
                return new XSLFNotesMaster();
            case 20:
                return new XSLFComments();
            case 23:
                return new XSLFTheme();
            case 25:
                return new XSSFWorkbook();
            case 27:
                return new XSLFChart();
        }
        return new XSLFDiagramDrawing();
    }

}
