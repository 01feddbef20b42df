/*
 * Replaces one color-transform child of a CTPresetColorImpl at a given position, exposed as a
 * BiConsumer that takes the index and the new element. The construction-time code picks both the
 * element list and the schema type the value must have. Most lists take CTPercentage; hue takes a
 * CTPositiveFixedAngle, comp a CTComplementTransform, alphaOff a CTFixedPercentage, and alpha,
 * shade and tint a CTPositiveFixedPercentage.
 */
package app.ooxml.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorModSetter implements BiConsumer<Object, Object> {
    public final CTPresetColorImpl color;
    /**
     * Codes 0 to 21 are explicit, and any other value writes the satMod list, which expects a
     * CTPercentage.
     */
    public final int kind;

    public ColorModSetter(CTPresetColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final void accept(Object i, Object o) {
        // The first argument is unboxed as the index, and the second is cast inside the chosen
        // branch. Passing an element of the wrong schema type, for example a CTPercentage with
        // kind 18, therefore fails with ClassCastException before anything is written.
        int a = (int) i;
        switch (kind) {
            case 0: color.setGreenModArray(a, (CTPercentage) o); break;
            case 1: color.setHueModArray(a, (CTPositivePercentage) o); break;
            case 2: color.setRedModArray(a, (CTPercentage) o); break;
            case 3: color.setGreenArray(a, (CTPercentage) o); break;
            case 4: color.setBlueModArray(a, (CTPercentage) o); break;
            case 5: color.setAlphaOffArray(a, (CTFixedPercentage) o); break;
            case 6: color.setShadeArray(a, (CTPositiveFixedPercentage) o); break;
            case 7: color.setLumArray(a, (CTPercentage) o); break;
            case 8: color.setAlphaArray(a, (CTPositiveFixedPercentage) o); break;
            case 9: color.setTintArray(a, (CTPositiveFixedPercentage) o); break;
            case 10: color.setRedOffArray(a, (CTPercentage) o); break;
            case 11: color.setBlueArray(a, (CTPercentage) o); break;
            case 12: color.setSatArray(a, (CTPercentage) o); break;
            case 13: color.setSatOffArray(a, (CTPercentage) o); break;
            case 14: color.setCompArray(a, (CTComplementTransform) o); break;
            case 15: color.setGreenOffArray(a, (CTPercentage) o); break;
            case 16: color.setLumOffArray(a, (CTPercentage) o); break;
            case 17: color.setBlueOffArray(a, (CTPercentage) o); break;
            case 18: color.setHueArray(a, (CTPositiveFixedAngle) o); break;
            case 19: color.setLumModArray(a, (CTPercentage) o); break;
            case 20: color.setAlphaModArray(a, (CTPositivePercentage) o); break;
            case 21: color.setRedArray(a, (CTPercentage) o); break;
            default: color.setSatModArray(a, (CTPercentage) o); break;
        }
    }

}
