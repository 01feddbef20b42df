/*
 * Reads or creates one element of a preset color's transform arrays at a boxed index, returning it
 * as Object through the raw Function interface; the variant fixed at construction picks both the
 * array and whether the call is a get or an insertNew.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

/**
 * Gets or inserts an element of one of the color transform arrays of a preset color
 * at the given index; {@code variant} selects the array and operation.
 */
public final class PresetColorModAccessor implements Function {
    /**
     * The get and the insert for one array usually sit on adjacent numbers, as 0 and 1 do for
     * saturation, but blue offset's get is 8 and its insert is 17; values above 24 and negatives
     * all take the default saturation modulation insert.
     */
    public final int variant;

    public final CTPresetColorImpl target;

    public PresetColorModAccessor(final CTPresetColorImpl target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object apply(final Object index) {
        // Unboxed once before the switch, so a null index fails the same way for every variant.
        final int indexInt = ((Integer) index).intValue();
        return switch (variant) {
            case 0 -> target.getSatArray(indexInt);
            case 1 -> target.insertNewSat(indexInt);
            case 2 -> target.getSatOffArray(indexInt);
            case 3 -> target.insertNewSatOff(indexInt);
            case 4 -> target.getCompArray(indexInt);
            case 5 -> target.insertNewComp(indexInt);
            case 6 -> target.getGrayArray(indexInt);
            case 7 -> target.insertNewGray(indexInt);
            case 8 -> target.getBlueOffArray(indexInt);
            case 9 -> target.getGreenOffArray(indexInt);
            case 10 -> target.insertNewGreenOff(indexInt);
            case 11 -> target.getLumOffArray(indexInt);
            case 12 -> target.insertNewLumOff(indexInt);
            case 13 -> target.getHueArray(indexInt);
            case 14 -> target.insertNewHue(indexInt);
            case 15 -> target.getLumModArray(indexInt);
            case 16 -> target.insertNewLumMod(indexInt);
            case 17 -> target.insertNewBlueOff(indexInt);
            case 18 -> target.getAlphaModArray(indexInt);
            case 19 -> target.insertNewAlphaMod(indexInt);
            case 20 -> target.getRedArray(indexInt);
            case 21 -> target.insertNewRed(indexInt);
            case 22 -> target.getInvGammaArray(indexInt);
            case 23 -> target.insertNewInvGamma(indexInt);
            case 24 -> target.getSatModArray(indexInt);
            default -> target.insertNewSatMod(indexInt);
        };
    }
}
