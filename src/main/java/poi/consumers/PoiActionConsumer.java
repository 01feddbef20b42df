/*
 * Turns one stored target and a kind into a Consumer. The accept method casts the target and the
 * argument to the types of the case the kind selects, then performs that one action, from setting
 * a fetched paragraph value to removing a shape from a group. A target or argument of another type
 * throws ClassCastException.
 */
package poi.consumers;

import android.location.Location;

import java.util.function.Consumer;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFGroupShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class PoiActionConsumer implements Consumer {
    public final int kind;
    /**
     * the object the action is applied to
     */
    public final Object target;

    public PoiActionConsumer(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:((ParagraphPropertyFetcher) target).setValue(t);return;
            case 1: XMLSlideShow.c((XMLSlideShow) target, (PackagePart) t);return;
            case 2: ((XSLFGroupShape) target).removeShape((XSLFShape) t);return;
            case 3: XSLFSheet.b((XSLFSheet) target, (POIXMLDocumentPart) t);return;
            case 4:
                ((androidx.core.util.Consumer<Location>)target).accept((Location) t);return;
            case 5:
                DomImpl.l0((SOAPPart) target, (DomImpl.Dom) t);return;
            case 6:
                DomImpl.q(target, (DomImpl.Dom) t);return;
        }
        // Kind 7 and any value not listed treat the target as a SOAPElement.
        DomImpl.L0((SOAPElement) target, (DomImpl.Dom) t);
    }
}
