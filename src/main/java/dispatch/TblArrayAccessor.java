/*
 * Reads or inserts an element at an index in one of a CTTblImpl's child arrays, with both the
 * array and the operation fixed by the selector at construction.
 */
package dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * Gets or inserts the table array element chosen by the selector at the given index.
 */
public final class TblArrayAccessor implements Function {
    public final CTTblImpl target;
 
    public final int selector;

    public TblArrayAccessor( CTTblImpl target, int selector ) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply( Object p ) {
        // The index is unboxed from an Integer: null throws NullPointerException and any other
        // type throws ClassCastException, before the switch runs.
        int i = (int) p;
        // Most arrays have a get selector followed directly by its insert selector, but oMathPara
        // is read by 8 and inserted by 17, so a pair is not always adjacent.
        switch ( selector ) {
            case 0:
                // Get cases return an existing element and leave the table unchanged, while insert
                // cases add a new element at that index and return it.
                return target.getPermStartArray( i );
            case 1:
                return target.insertNewPermStart( i );
            case 2:
                return target.getInsArray( i );
            case 3:
                return target.insertNewIns( i );
            case 4:
                return target.getOMathArray( i );
            case 5:
                return target.insertNewOMath( i );
            case 6:
                return target.getMoveToRangeEndArray( i );
            case 7:
                return target.insertNewMoveToRangeEnd( i );
            case 8:
                return target.getOMathParaArray( i );
            case 9:
                return target.getMoveFromRangeEndArray( i );
            case 10:
                return target.insertNewMoveFromRangeEnd( i );
            case 11:
                return target.getSdtArray( i );
            case 12:
                return target.insertNewSdt( i );
            case 13:
                return target.getCustomXmlMoveFromRangeEndArray( i );
            case 14:
                return target.insertNewCustomXmlMoveFromRangeEnd( i );
            case 15:
                return target.getTrArray( i );
            case 16:
                return target.insertNewTr( i );
            case 17:
                return target.insertNewOMathPara( i );
            case 18:
                return target.getCustomXmlDelRangeStartArray( i );
            case 19:
                return target.insertNewCustomXmlDelRangeStart( i );
            case 20:
                return target.getCustomXmlDelRangeEndArray( i );
            case 21:
                return target.insertNewCustomXmlDelRangeEnd( i );
            case 22:
                return target.getBookmarkStartArray( i );
            case 23:
                return target.insertNewBookmarkStart( i );
            case 24:
                return target.getMoveFromArray( i );
            // Selector 25 and any unlisted value, negatives included, insert a moveFrom element,
            // so an unexpected selector changes the table.
            default:
                return target.insertNewMoveFrom( i );
        }
    }
}
