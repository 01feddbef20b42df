/*
 * Reports how many elements one of a preset color's transform arrays holds, boxing the int count
 * into an Integer for the raw Supplier interface; the variant fixed at construction picks one of
 * 28 arrays.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

/**
 * Supplies the size of one of the color transform arrays of a preset color;
 * {@code variant} selects which array.
 */
public final class PresetColorSizeSupplier implements Supplier {
    /**
     * Numbering is independent of PresetColorModAccessor's: saturation is 14 here but 0 and 1
     * there, and variants 0 to 13 name arrays that class has no case for. Any value above 26, or
     * negative, reports the blue offset count.
     */
    public final int variant;

    public final CTPresetColorImpl target;

    public PresetColorSizeSupplier(final CTPresetColorImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object get() {
        // The size method runs on every call to get, so the result reflects the array as it stands
        // at that moment, after any inserts or removals on the same target.
        return switch (variant) {
            case 0 -> target.sizeOfGreenModArray();
            case 1 -> target.sizeOfHueModArray();
            case 2 -> target.sizeOfRedModArray();
            case 3 -> target.sizeOfInvArray();
            case 4 -> target.sizeOfBlueModArray();
            case 5 -> target.sizeOfAlphaOffArray();
            case 6 -> target.sizeOfGammaArray();
            case 7 -> target.sizeOfShadeArray();
            case 8 -> target.sizeOfGreenArray();
            case 9 -> target.sizeOfLumArray();
            case 10 -> target.sizeOfHueOffArray();
            case 11 -> target.sizeOfTintArray();
            case 12 -> target.sizeOfRedOffArray();
            case 13 -> target.sizeOfBlueArray();
            case 14 -> target.sizeOfSatArray();
            case 15 -> target.sizeOfSatOffArray();
            case 16 -> target.sizeOfAlphaArray();
            case 17 -> target.sizeOfCompArray();
            case 18 -> target.sizeOfGrayArray();
            case 19 -> target.sizeOfGreenOffArray();
            case 20 -> target.sizeOfLumOffArray();
            case 21 -> target.sizeOfHueArray();
            case 22 -> target.sizeOfLumModArray();
            case 23 -> target.sizeOfAlphaModArray();
            case 24 -> target.sizeOfRedArray();
            case 25 -> target.sizeOfInvGammaArray();
            case 26 -> target.sizeOfSatModArray();
            default -> target.sizeOfBlueOffArray();
        };
    }
}
