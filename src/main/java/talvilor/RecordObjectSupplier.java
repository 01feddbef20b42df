/*
 * Turns one read on a value of some type into a Supplier. The selector given at construction
 * chooses both the type the held object is cast to and the value returned. Most cases return an
 * entry count from an XmlBeans chart, drawing, schema or config object, boxed as an Integer.
 * Others read POI record fields through static helpers, or the encoded bytes of a key. The caller
 * must pair each selector with an object of the matching type, or get fails when it casts.
 */
package talvilor;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hssf.record.pivottable.StreamIDRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;

public final class RecordObjectSupplier implements Supplier
{
    /**
     * Chooses the branch in get; it also decides the type that object must have.
     */
    public final int selector;
    /**
     * Kept untyped because its real type depends on the selector. It is only cast when get runs,
     * so a wrong pairing is not caught at construction.
     */
    public final Object object;
    public RecordObjectSupplier(Object object, int sel){
        this.selector = sel;
        this.object = object;
    }
    @Override
    public final Object get()
    {
        switch(selector)
        {
            case 0:
                // Each case casts first, so a mismatched object throws ClassCastException here
                // instead of returning a wrong value.
                return ((FeatFormulaErr2)object)._getRawErrorCheckValue();
            case 1:
                return FeatSmartTag.a((FeatSmartTag)object);
            case 2:
                return PageItemRecord.a((PageItemRecord)object);
            case 3:
                return StreamIDRecord.a((StreamIDRecord)object);
            case 4:
                return ViewSourceRecord.a((ViewSourceRecord)object);
            case 5:
                // Each count call returns an int that autoboxes to Integer, so this case and the
                // similar ones below give the caller an Integer.
                return ((ExtensionconfigImpl)object).sizeOfInterfaceArray();
            case 6:
                return ((DownloadedSchemaEntryImpl)object).sizeOfSchemaLocationArray();
            case 7:
                return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)object).sizeOfEntryArray();
            case 8:
                return ((KeybaseImpl)object).sizeOfFieldArray();
            case 9:
                return ((UnionDocumentImpl.UnionImpl)object).sizeOfSimpleTypeArray();
            case 10:
                // Standard JCA behaviour: getEncoded returns null for a key that does not support
                // encoding, so the caller may get null from this case.
                return ((SecretKey)object).getEncoded();
            case 11:
            {
                // counts the child elements named by the first element name of the properties type
                XmlObjectBase properties = (SignedDataObjectPropertiesTypeImpl)object;
                int count;
                // The store is read while holding the object's monitor, the same lock the XmlBeans
                // accessors take, so the count is not taken while another thread is changing the
                // tree.
                synchronized (properties.monitor()) {
                    // Runs before the store is touched so that an object detached from its
                    // document fails here instead of reading a store that no longer holds it.
                    properties.check_orphaned();
                    count = properties.get_store().count_elements(SignedDataObjectPropertiesTypeImpl.a[0]);
                }
                // Returned outside the lock; the count may already be stale if the tree changes
                // after the monitor is released.
                return count;
            }
            case 12:
                return ((CTCustSplitImpl)object).sizeOfSecondPiePtArray();
            case 13:
                return ((CTDLblsImpl)object).sizeOfDLblArray();
            case 14:
                return ((CTDoughnutChartImpl)object).sizeOfSerArray();
            case 15:
                return ((CTExtensionListImpl)object).sizeOfExtArray();
            case 16:
                return ((CTLegendImpl)object).sizeOfLegendEntryArray();
            case 17:
                return ((CTNumDataImpl)object).sizeOfPtArray();
            case 18:
                return ((CTPie3DChartImpl)object).sizeOfSerArray();
            case 19:
                return ((CTPieChartImpl)object).sizeOfSerArray();
            case 20:
                return ((CTPieSerImpl)object).sizeOfDPtArray();
            case 21:
                return ((CTRadarSerImpl)object).sizeOfDPtArray();
            case 22:
                return ((CTStrDataImpl)object).sizeOfPtArray();
            case 23:
                return ((CTConnectionSiteListImpl)object).sizeOfCxnArray();
            case 24:
                return ((CTDashStopListImpl)object).sizeOfDsArray();
            case 25:
                return ((CTEffectStyleListImpl)object).sizeOfEffectStyleArray();
            case 26:
                return ((CTFontCollectionImpl)object).sizeOfFontArray();
            case 27:
                return ((CTGeomGuideListImpl)object).sizeOfGdArray();
            case 28:
                return ((CTGradientStopListImpl)object).sizeOfGsArray();
            // Any selector above 28 or below 0 lands here, so the object must then be a line style
            // list or the cast throws.
            default:
                return ((CTLineStyleListImpl)object).sizeOfLnArray();
        }
    }
}
