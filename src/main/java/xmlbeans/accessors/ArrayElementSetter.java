/*
 * Replaces one element of a repeated child list inside an XmlBeans object, so that thirty
 * different element lists can be written through a single BiConsumer. A caller builds one instance
 * per target object with a fixed mode number, then calls accept with an Integer position and the
 * new element. The mode picks the concrete implementation the target is cast to and which indexed
 * setter runs. Both fields are final, so an instance always addresses the same object and the same
 * list.
 */
package xmlbeans.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.DataObjectFormatType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

/**
 * Consumer that sets one element of an XmlBeans array property by index.
 * The mode selects the target implementation type and which array setter is called;
 * the first argument is the index, the second the new element.
 */
public final class ArrayElementSetter implements BiConsumer {
    /**
     * Selects the branch in accept. Values 0 through 28 each name one target type, and every other
     * value, negative ones included, falls to the table-row cell branch. The mode must match the
     * runtime class of target, or the cast in accept throws ClassCastException.
     */
    public final int mode;
    /**
     * The object whose list is changed, typed as the common XmlBeans base so one field can hold
     * any of the targets; the concrete type is recovered by a cast on each call.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores the pair without checking that mode and target agree, so a mismatch only shows up on
     * the first accept call.
     */
    public ArrayElementSetter(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object index, Object v) {
        // The raw BiConsumer signature delivers Object, so the position is unboxed here. A null
        // index throws NullPointerException and a non-Integer throws ClassCastException, both
        // before any branch runs.
        int i = (Integer) index;
        switch (mode) {
            // Every branch casts both target and value to the types its setter needs. For example,
            // mode 12 treats target as numeric chart data and v as a numeric point, so a string
            // point passed there fails at the cast rather than in the document.
            case 0 -> ((TestCaseImpl.FilesImpl)target).setFileArray(i, (FileDesc)v);
            case 1 -> ((TestsDocumentImpl.TestsImpl)target).setTestArray(i, (TestCase)v);
            case 2 -> ((ExtensionconfigImpl)target).setInterfaceArray(i, (Extensionconfig.Interface)v);
            case 3 -> ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).setEntryArray(i, (DownloadedSchemaEntry)v);
            case 4 -> ((KeybaseImpl)target).setFieldArray(i, (FieldDocument.Field)v);
            case 5 -> ((UnionDocumentImpl.UnionImpl)target).setSimpleTypeArray(i, (LocalSimpleType)v);
            // Unlike the other branches, mode 6 calls no named indexed setter. It hands the value,
            // the first entry of the class's static array a, the position and the short 2 to the
            // shared generated helper, so the argument order differs: value first, position third.
            case 6 -> ((SignedDataObjectPropertiesTypeImpl)target).generatedSetterHelperImpl((DataObjectFormatType)v, SignedDataObjectPropertiesTypeImpl.a[0], i, (short)2);
            // Modes 7, 11, 15 and 16 all take the same data-point type but differ in the owning
            // series class, so the value's type alone does not decide the mode; the target's class
            // does.
            case 7 -> ((CTBarSerImpl)target).setDPtArray(i, (CTDPt)v);
            case 8 -> ((CTCustSplitImpl)target).setSecondPiePtArray(i, (CTUnsignedInt)v);
            // Likewise, modes 9, 13 and 14 share the pie series element and differ only in the
            // chart type that owns the list.
            case 9 -> ((CTDoughnutChartImpl)target).setSerArray(i, (CTPieSer)v);
            case 10 -> ((CTLegendImpl)target).setLegendEntryArray(i, (CTLegendEntry)v);
            case 11 -> ((CTLineSerImpl)target).setDPtArray(i, (CTDPt)v);
            case 12 -> ((CTNumDataImpl)target).setPtArray(i, (CTNumVal)v);
            case 13 -> ((CTPie3DChartImpl)target).setSerArray(i, (CTPieSer)v);
            case 14 -> ((CTPieChartImpl)target).setSerArray(i,(CTPieSer)v);
            case 15 -> ((CTPieSerImpl)target).setDPtArray(i, (CTDPt)v);
            case 16 -> ((CTRadarSerImpl)target).setDPtArray(i, (CTDPt)v);
            case 17 -> ((CTStrDataImpl)target).setPtArray(i, (CTStrVal)v);
            case 18 -> ((CTConnectionSiteListImpl)target).setCxnArray(i, (CTConnectionSite)v);
            case 19 -> ((CTDashStopListImpl)target).setDsArray(i, (CTDashStop)v);
            case 20 -> ((CTEffectStyleListImpl)target).setEffectStyleArray(i, (CTEffectStyleItem)v);
            case 21 -> ((CTGeomGuideListImpl)target).setGdArray(i, (CTGeomGuide)v);
            case 22 -> ((CTGradientStopListImpl)target).setGsArray(i, (CTGradientStop)v);
            case 23 -> ((CTLineStyleListImpl)target).setLnArray(i, (CTLineProperties)v);
            case 24 -> ((CTOfficeArtExtensionListImpl)target).setExtArray(i, (CTOfficeArtExtension)v);
            case 25 -> ((CTPath2DCubicBezierToImpl)target).setPtArray(i, (CTAdjPoint2D)v);
            case 26 -> ((CTPath2DListImpl)target).setPathArray(i, (CTPath2D)v);
            case 27 -> ((CTTableGridImpl)target).setGridColArray(i, (CTTableCol)v);
            case 28 -> ((CTTableImpl)target).setTrArray(i, (CTTableRow)v);
            // Using default rather than case 29 means an unknown mode is not rejected. It is
            // handled as a table row and fails with ClassCastException unless target really is a
            // CTTableRowImpl.
            default -> ((CTTableRowImpl)target).setTcArray(i, (CTTableCell)v);
        }
    }
}
