/*
 * Replaces the element at a given index in one of a CTRowImpl's child arrays, with the array
 * picked by a selector fixed at construction. The first argument is the index and the second is
 * the new element. Each case casts the element to the schema type its array holds before calling
 * the setter. A value of the wrong type therefore fails with ClassCastException before the row is
 * touched. Several arrays share an element type, so the same local variable is reused across
 * cases.
 */
package dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

/**
 * Sets the row array element chosen by the selector at the given index.
 */
public final class RowArraySetter implements BiConsumer {
    public final CTRowImpl target;
 
    public final int selector;

    public RowArraySetter( CTRowImpl target, int selector ) {
        this.selector = selector;
        this.target = target;
    }

    @Override
	public final void accept( Object p, Object q ) {
		// The index is unboxed through Integer before the switch: null throws NullPointerException
		// and any other type throws ClassCastException. Whether an out-of-range index is rejected
		// is left to the row's setter.
		int i = (int) p;
        switch ( selector ) {
            case 0:
                // Custom XML range ends (cases 0, 7, 13 and 17) take CTMarkup, while the matching
                // range starts (cases 2, 3, 5 and 25) take CTTrackChange.
                CTMarkup markup = (CTMarkup) q;
                target.setCustomXmlMoveToRangeEndArray( i, markup );
                return;
            case 1:
                CTSdtCell sdtCell = (CTSdtCell) q;
                target.setSdtArray( i, sdtCell );
                return;
            case 2:
                CTTrackChange trackChange = (CTTrackChange) q;
                target.setCustomXmlMoveFromRangeStartArray( i, trackChange );
                return;
            case 3:
                // trackChange was declared in case 2, and all cases of a switch share one scope,
                // so here it is only reassigned.
                trackChange = (CTTrackChange) q;
                target.setCustomXmlInsRangeStartArray( i, trackChange );
                return;
            case 4:
                CTOMathPara oMathPara = (CTOMathPara) q;
                target.setOMathParaArray( i, oMathPara );
                return;
            case 5:
                trackChange = (CTTrackChange) q;
                target.setCustomXmlDelRangeStartArray( i, trackChange );
                return;
            case 6:
                CTOMath oMath = (CTOMath) q;
                target.setOMathArray( i, oMath );
                return;
            case 7:
                markup = (CTMarkup) q;
                target.setCustomXmlMoveFromRangeEndArray( i, markup );
                return;
            case 8:
                CTTc tc = (CTTc) q;
                target.setTcArray( i, tc );
                return;
            case 9:
                // The run-level revision arrays moveTo, ins, del and moveFrom (case 9, case 23,
                // case 24 and the default) all take CTRunTrackChange.
                CTRunTrackChange runTrackChange = (CTRunTrackChange) q;
                target.setMoveToArray( i, runTrackChange );
                return;
            case 10:
                // Plain range ends and comment ranges (cases 10, 14, 15, 19 and 21) take
                // CTMarkupRange, while move range starts (cases 11 and 20) take CTMoveBookmark.
                CTMarkupRange markupRange = (CTMarkupRange) q;
                target.setMoveToRangeEndArray( i, markupRange );
                return;
            case 11:
                CTMoveBookmark moveBookmark = (CTMoveBookmark) q;
                target.setMoveFromRangeStartArray( i, moveBookmark );
                return;
            case 12:
                CTProofErr proofErr = (CTProofErr) q;
                target.setProofErrArray( i, proofErr );
                return;
            case 13:
                markup = (CTMarkup) q;
                target.setCustomXmlDelRangeEndArray( i, markup );
                return;
            case 14:
                markupRange = (CTMarkupRange) q;
                target.setBookmarkEndArray( i, markupRange );
                return;
            case 15:
                markupRange = (CTMarkupRange) q;
                target.setCommentRangeStartArray( i, markupRange );
                return;
            case 16:
                // Permission starts and ends use different types: CTPermStart here and CTPerm in
                // case 18.
                CTPermStart permStart = (CTPermStart) q;
                target.setPermStartArray( i, permStart );
                return;
            case 17:
                markup = (CTMarkup) q;
                target.setCustomXmlInsRangeEndArray( i, markup );
                return;
            case 18:
                CTPerm perm = (CTPerm) q;
                target.setPermEndArray( i, perm );
                return;
            case 19:
                markupRange = (CTMarkupRange) q;
                target.setCommentRangeEndArray( i, markupRange );
                return;
            case 20:
                moveBookmark = (CTMoveBookmark) q;
                target.setMoveToRangeStartArray( i, moveBookmark );
                return;
            case 21:
                markupRange = (CTMarkupRange) q;
                target.setMoveFromRangeEndArray( i, markupRange );
                return;
            case 22:
                CTBookmark bookmark = (CTBookmark) q;
                target.setBookmarkStartArray( i, bookmark );
                return;
            case 23:
                runTrackChange = (CTRunTrackChange) q;
                target.setInsArray( i, runTrackChange );
                return;
            case 24:
                runTrackChange = (CTRunTrackChange) q;
                target.setDelArray( i, runTrackChange );
                return;
            case 25:
                trackChange = (CTTrackChange) q;
                target.setCustomXmlMoveToRangeStartArray( i, trackChange );
                return;
            default:
                // Selector 26 and any unlisted value, negatives included, set a moveFrom element.
                runTrackChange = (CTRunTrackChange) q;
                target.setMoveFromArray( i, runTrackChange );
                return;
        }
    }
}
