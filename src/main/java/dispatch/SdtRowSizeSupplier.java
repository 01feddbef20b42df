/*
 * Reports how many elements one child array of a CTSdtContentRowImpl holds, with the array picked
 * by a selector fixed at construction. Each get call reads the count afresh, so the result tracks
 * later changes to the target.
 */
package dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

/**
 * Supplies the size of the content row array chosen by the selector.
 */
public final class SdtRowSizeSupplier implements Supplier {
    public final CTSdtContentRowImpl target;
 
    public final int selector;

    public SdtRowSizeSupplier( CTSdtContentRowImpl target, int selector ) {
        this.selector = selector;
        this.target = target;
    }

    @Override
	public final Object get() {
        // The int count is boxed to Integer and returned as Object, so a caller must cast it; an
        // array with no elements gives 0.
        switch ( selector ) {
            // Selector order follows no alphabetical or grouping rule: ins is 0, tr is 9 and
            // bookmarkStart is the fallback. Check the case list before choosing a number.
            case 0:
                return target.sizeOfInsArray();
            case 1:
                return target.sizeOfMoveToRangeStartArray();
            case 2:
                return target.sizeOfOMathArray();
            case 3:
                return target.sizeOfSdtArray();
            case 4:
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 5:
                return target.sizeOfCommentRangeEndArray();
            case 6:
                return target.sizeOfProofErrArray();
            case 7:
                return target.sizeOfCustomXmlInsRangeStartArray();
            case 8:
                return target.sizeOfDelArray();
            case 9:
                return target.sizeOfTrArray();
            case 10:
                return target.sizeOfMoveToRangeEndArray();
            case 11:
                return target.sizeOfCustomXmlArray();
            case 12:
                return target.sizeOfCustomXmlInsRangeEndArray();
            case 13:
                return target.sizeOfCustomXmlDelRangeEndArray();
            case 14:
                return target.sizeOfOMathParaArray();
            case 15:
                return target.sizeOfMoveFromRangeEndArray();
            case 16:
                return target.sizeOfMoveFromRangeStartArray();
            case 17:
                return target.sizeOfCommentRangeStartArray();
            case 18:
                return target.sizeOfMoveToArray();
            case 19:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            case 20:
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 21:
                return target.sizeOfPermStartArray();
            case 22:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 23:
                return target.sizeOfBookmarkEndArray();
            case 24:
                return target.sizeOfMoveFromArray();
            case 25:
                return target.sizeOfCustomXmlDelRangeStartArray();
            case 26:
                return target.sizeOfPermEndArray();
            // Selector 27 and any unlisted value, negatives included, report the bookmarkStart
            // count.
            default:
                return target.sizeOfBookmarkStartArray();
        }
    }
}
