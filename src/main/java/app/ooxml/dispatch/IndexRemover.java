/*
 * Bundles a target object with an operation code into a Consumer, mostly for deleting the child at
 * a given index from one of many XMLBeans-generated OOXML list types across DrawingML, custom
 * properties, Office Math, PresentationML and SpreadsheetML. Because target is held as Object, the
 * code must match the target's concrete class. accept casts target only inside the chosen branch,
 * so a mismatch such as kind 2 with a CTTableRowImpl throws ClassCastException when accept runs,
 * not at construction. Codes 7 and 15 call a static method of DumpArchiveInputStream or ZipFile
 * with the target and an archive entry. Code 9 calls RevocationData.addCRL with a byte array.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class IndexRemover implements Consumer<Object> {
    /**
     * Held untyped so that one class can serve every supported list type; its actual class must
     * correspond to kind.
     */
    public final Object target;
    /**
     * Values 0 to 28 are explicit. Any other value, negative ones included, treats target as a
     * CTCacheFieldsImpl and removes a cache field.
     */
    public final int kind;

    public IndexRemover(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object a) {
        // the argument is an index except for kinds 7, 9 and 15
        switch (kind) {
            // For index kinds the argument is unboxed from an Integer, so null throws
            // NullPointerException. The index counts only children of that one list: index 1 on a
            // CTTableImpl removes the second table row.
            case 0: ((CTPath2DListImpl) target).removePath((int) a); break;
            case 1: ((CTTableGridImpl) target).removeGridCol((int) a); break;
            case 2: ((CTTableImpl) target).removeTr((int) a); break;
            case 3: ((CTTableRowImpl) target).removeTc((int) a); break;
            case 4: ((CTTableStyleListImpl) target).removeTblStyle((int) a); break;
            case 5: ((CTTextBodyImpl) target).removeP((int) a); break;
            case 6: ((CTTextTabStopListImpl) target).removeTab((int) a); break;
            // Both the target and the argument are cast here, so an entry of another class fails
            // with ClassCastException.
            case 7: DumpArchiveInputStream.b((DumpArchiveInputStream) target, (DumpArchiveEntry) a); break;
            case 8: ((CTPropertiesImpl) target).removeProperty((int) a); break;
            // Here the argument must be a byte[]; passing an Integer index would throw
            // ClassCastException.
            case 9: ((RevocationData) target).addCRL((byte[]) a); break;
            case 10: ((CTDImpl) target).removeE((int) a); break;
            case 11: ((CTMCSImpl) target).removeMc((int) a); break;
            case 12: ((CTMImpl) target).removeMr((int) a); break;
            case 13: ((CTMRImpl) target).removeE((int) a); break;
            case 14: ((CTOMathParaImpl) target).removeOMath((int) a); break;
            // As with kind 7, the call is static and receives the ZipFile as an explicit first
            // argument rather than being invoked on it.
            case 15: ZipFile.b((ZipFile) target, (ZipArchiveEntry) a); break;
            case 16: ((CTCommentAuthorListImpl) target).removeCmAuthor((int) a); break;
            case 17: ((CTCommentListImpl) target).removeCm((int) a); break;
            case 18: ((CTCustomerDataListImpl) target).removeCustData((int) a); break;
            case 19: ((CTEmbeddedFontListImpl) target).removeEmbeddedFont((int) a); break;
            case 20: ((CTExtensionListImpl) target).removeExt((int) a); break;
            case 21: ((CTSlideIdListImpl) target).removeSldId((int) a); break;
            case 22: ((CTSlideMasterIdListImpl) target).removeSldMasterId((int) a); break;
            case 23: ((CTTLTimeConditionListImpl) target).removeCond((int) a); break;
            case 24: ((CTAuthorsImpl) target).removeAuthor((int) a); break;
            case 25: ((CTAutoFilterImpl) target).removeFilterColumn((int) a); break;
            case 26: ((CTBookViewsImpl) target).removeWorkbookView((int) a); break;
            case 27: ((CTBordersImpl) target).removeBorder((int) a); break;
            // CTCacheFieldImpl, in the singular, removes from its mpMap list, whereas the default
            // branch works on the CTCacheFieldsImpl collection.
            case 28: ((CTCacheFieldImpl) target).removeMpMap((int) a); break;
            default: ((CTCacheFieldsImpl) target).removeCacheField((int) a); break;
        }
    }

}
