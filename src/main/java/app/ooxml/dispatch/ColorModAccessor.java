/*
 * Wraps one CTPresetColorImpl and an operation code so that a single Function can either read or
 * insert a color-transform child at a given position. The code is fixed at construction, so each
 * instance performs one operation. apply unboxes its argument to an int index, forwards it to the
 * matching XMLBeans list method and returns the child element.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorModAccessor implements Function<Object, Object> {
    public final CTPresetColorImpl color;
    /**
     * Operation code. Values 0 to 28 are matched explicitly, and every other value, negative ones
     * included, falls through to inserting a blue element.
     */
    public final int kind;

    public ColorModAccessor(CTPresetColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object apply(Object a) {
        // Unboxing cast: a null argument throws NullPointerException, and a boxed type other than
        // Integer throws ClassCastException.
        int i = (int) a;
        switch (kind) {
            case 0: return color.getAlphaArray(i);
            case 1: return color.getGreenModArray(i);
            case 2: return color.insertNewGreenMod(i);
            case 3: return color.getHueModArray(i);
            case 4: return color.insertNewHueMod(i);
            case 5: return color.getGreenArray(i);
            case 6: return color.getRedModArray(i);
            case 7: return color.insertNewRedMod(i);
            case 8: return color.getInvArray(i);
            case 9: return color.insertNewInv(i);
            case 10: return color.getBlueModArray(i);
            case 11: return color.insertNewBlueMod(i);
            case 12: return color.getAlphaOffArray(i);
            case 13: return color.insertNewAlphaOff(i);
            case 14: return color.insertNewGreen(i);
            case 15: return color.getGammaArray(i);
            case 16: return color.insertNewGamma(i);
            case 17: return color.getShadeArray(i);
            case 18: return color.insertNewShade(i);
            case 19: return color.getLumArray(i);
            case 20: return color.insertNewLum(i);
            case 21: return color.getHueOffArray(i);
            case 22: return color.insertNewHueOff(i);
            case 23: return color.getTintArray(i);
            case 24: return color.insertNewTint(i);
            case 25: return color.insertNewAlpha(i);
            case 26: return color.getRedOffArray(i);
            case 27: return color.insertNewRedOff(i);
            case 28: return color.getBlueArray(i);
            default: return color.insertNewBlue(i);
        }
    }

}
