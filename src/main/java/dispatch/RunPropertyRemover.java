/*
 * Removes one element, by index, from one of the property arrays of a CTParaRPrImpl, with the
 * array picked by a selector fixed at construction.
 */
package dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * Removes the run property chosen by the selector at the consumed index.
 */
public final class RunPropertyRemover implements Consumer {
    public final CTParaRPrImpl target;
 
    public final int selector;

    public RunPropertyRemover( CTParaRPrImpl target, int selector ) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
	public final void accept( Object p ) {
		// The index is unboxed from an Integer before the switch, so null or a non-Integer value
		// fails before anything is removed. Range checking is left to each remove method.
		int i = (int) p;
        // These numbers do not match RunPropertySizeSupplier's numbers for the same target.
        // Selectors 8 to 10, 19 to 20 and 25 to 27 name different arrays there; for example, 8
        // removes from ICs here but sizes SzCs there. Look up each selector when pairing a size
        // with a removal.
        switch ( selector ) {
            case 0:
                target.removeDstrike( i );
                return;
            case 1:
                target.removeShadow( i );
                return;
            case 2:
                target.removeCaps( i );
                return;
            case 3:
                target.removeSmallCaps( i );
                return;
            case 4:
                target.removePosition( i );
                return;
            case 5:
                target.removeI( i );
                return;
            case 6:
                target.removeOutline( i );
                return;
            case 7:
                target.removeRtl( i );
                return;
            case 8:
                target.removeICs( i );
                return;
            case 9:
                target.removeSzCs( i );
                return;
            case 10:
                target.removeWebHidden( i );
                return;
            case 11:
                target.removeOMath( i );
                return;
            case 12:
                target.removeCs( i );
                return;
            case 13:
                target.removeNoProof( i );
                return;
            case 14:
                target.removeHighlight( i );
                return;
            case 15:
                target.removeKern( i );
                return;
            case 16:
                target.removeBdr( i );
                return;
            case 17:
                target.removeFitText( i );
                return;
            case 18:
                target.removeBCs( i );
                return;
            case 19:
                target.removeEffect( i );
                return;
            case 20:
                target.removeB( i );
                return;
            case 21:
                target.removeW( i );
                return;
            case 22:
                target.removeRStyle( i );
                return;
            case 23:
                target.removeEmboss( i );
                return;
            case 24:
                target.removeImprint( i );
                return;
            case 25:
                target.removeSz( i );
                return;
            case 26:
                target.removeEastAsianLayout( i );
                return;
            case 27:
                target.removeColor( i );
                return;
            case 28:
                target.removeU( i );
                return;
            // Selector 29 and any unlisted value, negatives included, remove from the lang array.
            default:
                target.removeLang( i );
                return;
        }
    }
}
