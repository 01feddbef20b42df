/*
 * Reports how many elements one property array of a CTParaRPrImpl holds, with the array picked by
 * a selector fixed at construction. Each call reads the current count, so the result reflects
 * earlier changes to the target.
 */
package dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * Supplies the size of the run property array chosen by the selector.
 */
public final class RunPropertySizeSupplier implements Supplier {
    public final CTParaRPrImpl target;
 
    public final int selector;

    public RunPropertySizeSupplier( CTParaRPrImpl target, int selector ) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each count is an int boxed to Integer on return, so callers must cast the Object result
        // back; an array with no elements gives 0.
        switch ( selector ) {
            case 0:
                return target.sizeOfDstrikeArray();
            case 1:
                return target.sizeOfShadowArray();
            case 2:
                return target.sizeOfCapsArray();
            case 3:
                return target.sizeOfSmallCapsArray();
            case 4:
                return target.sizeOfPositionArray();
            case 5:
                return target.sizeOfIArray();
            case 6:
                return target.sizeOfOutlineArray();
            case 7:
                return target.sizeOfRtlArray();
            // Selector 8 here sizes SzCs, while RunPropertyRemover's selector 8 removes from ICs.
            // Selectors 19 to 20 and 25 to 27 are also ordered differently between the two
            // classes, so a count from one selector is not the length of the array that the other
            // class's same selector edits.
            case 8:
                return target.sizeOfSzCsArray();
            case 9:
                return target.sizeOfWebHiddenArray();
            case 10:
                return target.sizeOfICsArray();
            case 11:
                return target.sizeOfOMathArray();
            case 12:
                return target.sizeOfCsArray();
            case 13:
                return target.sizeOfNoProofArray();
            case 14:
                return target.sizeOfHighlightArray();
            case 15:
                return target.sizeOfKernArray();
            case 16:
                return target.sizeOfBdrArray();
            case 17:
                return target.sizeOfFitTextArray();
            case 18:
                return target.sizeOfBCsArray();
            case 19:
                return target.sizeOfBArray();
            case 20:
                return target.sizeOfEffectArray();
            case 21:
                return target.sizeOfWArray();
            case 22:
                return target.sizeOfRStyleArray();
            case 23:
                return target.sizeOfEmbossArray();
            case 24:
                return target.sizeOfImprintArray();
            case 25:
                return target.sizeOfEastAsianLayoutArray();
            case 26:
                return target.sizeOfColorArray();
            case 27:
                return target.sizeOfSzArray();
            case 28:
                return target.sizeOfUArray();
            // Selector 29 and any unlisted value, negatives included, report the lang array's
            // size.
            default:
                return target.sizeOfLangArray();
        }
    }
}
