/*
 * Packages the removal of one color-transform child from a CTPresetColorImpl as a Consumer that
 * takes the child's index. The operation code chosen at construction selects which element list is
 * shortened. Its numbering is not shared with ColorModAccessor, where code 0 reads alpha rather
 * than touching greenMod.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorModRemover implements Consumer<Object> {
    public final CTPresetColorImpl color;
    /**
     * Any value outside 0 to 26, negative ones included, removes a satMod element.
     */
    public final int kind;

    public ColorModRemover(CTPresetColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final void accept(Object a) {
        // The caller must supply a boxed Integer. The index counts positions within the selected
        // element list only, so index 0 with kind 7 removes the first shade child whatever other
        // children precede it.
        int i = (int) a;
        switch (kind) {
            case 0: color.removeGreenMod(i); break;
            case 1: color.removeHueMod(i); break;
            case 2: color.removeRedMod(i); break;
            case 3: color.removeInv(i); break;
            case 4: color.removeBlueMod(i); break;
            case 5: color.removeAlphaOff(i); break;
            case 6: color.removeGamma(i); break;
            case 7: color.removeShade(i); break;
            case 8: color.removeGreen(i); break;
            case 9: color.removeLum(i); break;
            case 10: color.removeHueOff(i); break;
            case 11: color.removeTint(i); break;
            case 12: color.removeRedOff(i); break;
            case 13: color.removeBlue(i); break;
            case 14: color.removeAlpha(i); break;
            case 15: color.removeSat(i); break;
            case 16: color.removeSatOff(i); break;
            case 17: color.removeComp(i); break;
            case 18: color.removeGray(i); break;
            case 19: color.removeGreenOff(i); break;
            case 20: color.removeLumOff(i); break;
            case 21: color.removeHue(i); break;
            case 22: color.removeLumMod(i); break;
            case 23: color.removeAlphaMod(i); break;
            case 24: color.removeRed(i); break;
            case 25: color.removeBlueOff(i); break;
            case 26: color.removeInvGamma(i); break;
            default: color.removeSatMod(i); break;
        }
    }

}
