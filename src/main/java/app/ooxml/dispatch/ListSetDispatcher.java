/*
 * Routes a two-argument call to one of thirty operations chosen by an integer fixed at
 * construction, so one class can serve as the element setter for many different XML list types and
 * a few non-XML helpers. Most variants cast the first argument to an Integer index and the second
 * to the element type, then replace that element of the target's array. Variant 5 sets a request
 * header on an HTTP connection, and variants 3 and 6 forward all three values to static helpers.
 * Because the target is untyped, the caller must pair each variant with a target of the matching
 * class.
 */
package app.ooxml.dispatch;

import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.function.BiConsumer;

import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

/**
 * Two-argument callback shared by many targets; {@code variant} selects which setter
 * (or helper) is invoked on {@code target} with the two arguments.
 */
public final class ListSetDispatcher implements BiConsumer {
    /**
     * Selects the branch in accept; being final, it ties each instance to one operation for its
     * whole life. Values 0 to 28 have their own case, and every other value, negatives included,
     * takes the conditional formatting branch.
     */
    public final int variant;

    /**
     * Held as Object because the branches need unrelated types; each branch casts it, so a target
     * whose class does not match the variant fails with ClassCastException at the first call, not
     * at construction.
     */
    public final Object target;

    public ListSetDispatcher(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void accept(final Object first, final Object second) {
        // The index branches unbox the first argument with intValue, so a null index throws
        // NullPointerException and a non-Integer throws ClassCastException; with the raw
        // BiConsumer type the compiler checks none of this.
        switch (variant) {
            // Variants 0 to 2 address DrawingML lists: table styles, text body paragraphs and tab
            // stops.
            case 0 -> ((CTTableStyleListImpl) target).setTblStyleArray(
                    ((Integer) first).intValue(),
                    (CTTableStyle) second);
            case 1 -> ((CTTextBodyImpl) target).setPArray(
                    ((Integer) first).intValue(),
                    (CTTextParagraph) second);
            case 2 -> ((CTTextTabStopListImpl) target).setTabArray(
                    ((Integer) first).intValue(),
                    (CTTextTabStop) second);
            // Passes the boxed index and the entry unchanged to a static helper on the archive
            // stream class, with the stream itself as first argument; the Integer is not unboxed
            // here, so a null index reaches the helper.
            case 3 -> DumpArchiveInputStream.a(
                    (DumpArchiveInputStream) target,
                    (Integer) first,
                    (DumpArchiveEntry) second);
            case 4 -> ((CTPropertiesImpl) target).setPropertyArray(
                    ((Integer) first).intValue(),
                    (CTProperty) second);
            // Both arguments are strings here, a header name and value; HttpURLConnection replaces
            // any earlier value under the same name and throws IllegalStateException once the
            // connection is open, so this variant must run before connecting.
            case 5 -> ((HttpURLConnection) target).setRequestProperty(
                    (String) first,
                    (String) second);
            // Casts the target to StringWriter and hands it with the two strings to a static
            // helper on the tar output stream class; no argument is unboxed.
            case 6 -> TarArchiveOutputStream.a(
                    (StringWriter) target,
                    (String) first,
                    (String) second);
            // Variants 7 to 11 address Office Math lists; 7 and 10 both call setEArray with the
            // same argument type on different element classes, so only the target's class tells
            // them apart.
            case 7 -> ((CTDImpl) target).setEArray(
                    ((Integer) first).intValue(),
                    (CTOMathArg) second);
            case 8 -> ((CTMCSImpl) target).setMcArray(
                    ((Integer) first).intValue(),
                    (CTMC) second);
            case 9 -> ((CTMImpl) target).setMrArray(
                    ((Integer) first).intValue(),
                    (CTMR) second);
            case 10 -> ((CTMRImpl) target).setEArray(
                    ((Integer) first).intValue(),
                    (CTOMathArg) second);
            case 11 -> ((CTOMathParaImpl) target).setOMathArray(
                    ((Integer) first).intValue(),
                    (CTOMath) second);
            // Variants 12 to 18 address PresentationML lists: comment authors, comments, embedded
            // fonts, extensions, slide ids, slide master ids and time conditions.
            case 12 -> ((CTCommentAuthorListImpl) target).setCmAuthorArray(
                    ((Integer) first).intValue(),
                    (CTCommentAuthor) second);
            case 13 -> ((CTCommentListImpl) target).setCmArray(
                    ((Integer) first).intValue(),
                    (CTComment) second);
            case 14 -> ((CTEmbeddedFontListImpl) target).setEmbeddedFontArray(
                    ((Integer) first).intValue(),
                    (CTEmbeddedFontListEntry) second);
            case 15 -> ((CTExtensionListImpl) target).setExtArray(
                    ((Integer) first).intValue(),
                    (CTExtension) second);
            case 16 -> ((CTSlideIdListImpl) target).setSldIdArray(
                    ((Integer) first).intValue(),
                    (CTSlideIdListEntry) second);
            case 17 -> ((CTSlideMasterIdListImpl) target).setSldMasterIdArray(
                    ((Integer) first).intValue(),
                    (CTSlideMasterIdListEntry) second);
            case 18 -> ((CTTLTimeConditionListImpl) target).setCondArray(
                    ((Integer) first).intValue(),
                    (CTTLTimeCondition) second);
            // Variants 19 to 28 and the default address SpreadsheetML lists.
            case 19 -> ((CTBookViewsImpl) target).setWorkbookViewArray(
                    ((Integer) first).intValue(),
                    (CTBookView) second);
            case 20 -> ((CTBordersImpl) target).setBorderArray(
                    ((Integer) first).intValue(),
                    (CTBorder) second);
            case 21 -> ((CTCacheFieldsImpl) target).setCacheFieldArray(
                    ((Integer) first).intValue(),
                    (CTCacheField) second);
            case 22 -> ((CTCalcChainImpl) target).setCArray(
                    ((Integer) first).intValue(),
                    (CTCalcCell) second);
            // Cell style formats here and cell formats in variant 25 share the CTXf element type
            // and the setXfArray name; the cast on the target decides which list receives the
            // format.
            case 23 -> ((CTCellStyleXfsImpl) target).setXfArray(
                    ((Integer) first).intValue(),
                    (CTXf) second);
            case 24 -> ((CTCellWatchesImpl) target).setCellWatchArray(
                    ((Integer) first).intValue(),
                    (CTCellWatch) second);
            case 25 -> ((CTCellXfsImpl) target).setXfArray(
                    ((Integer) first).intValue(),
                    (CTXf) second);
            case 26 -> ((CTColFieldsImpl) target).setFieldArray(
                    ((Integer) first).intValue(),
                    (CTField) second);
            case 27 -> ((CTColsImpl) target).setColArray(
                    ((Integer) first).intValue(),
                    (CTCol) second);
            // Spelled with full package names because the simple names CTCommentListImpl and
            // CTComment are already imported from the PresentationML package for variant 13.
            case 28 -> ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) target).setCommentArray(
                    ((Integer) first).intValue(),
                    (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment) second);
            // Catches every variant not listed above, so an unlisted variant number writes a
            // conditional formatting rule or fails on the cast rather than doing nothing.
            default -> ((CTConditionalFormattingImpl) target).setCfRuleArray(
                    ((Integer) first).intValue(),
                    (CTCfRule) second);
        }
    }
}
