/*
 * Wraps a system colour element and a code as a Supplier that reports, boxed as an Integer, how
 * many transform children of one kind it holds at each call. Its numbering is separate from
 * SystemColorElementFunction's. Code 14 here counts InvGamma entries, which that function reads
 * with code 0 and inserts with code 1. A size used to bound indexes must therefore be fetched with
 * this class's own code for the same kind.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

// Returns the size of one of the system colour's element arrays, chosen by opcode.
public final class SystemColorSizeSupplier implements Supplier<Object> {
    /**
     * Read on every call, so counts reflect inserts made elsewhere on this element.
     */
    public final CTSystemColorImpl target;
    public final int opcode;

    public SystemColorSizeSupplier(CTSystemColorImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object get() {
        // Each case boxes an int count; with no children of the chosen kind the result is Integer
        // 0.
        switch (opcode) {
            case 0: return Integer.valueOf(target.sizeOfHueArray());
            case 1: return Integer.valueOf(target.sizeOfSatModArray());
            case 2: return Integer.valueOf(target.sizeOfBlueArray());
            case 3: return Integer.valueOf(target.sizeOfSatArray());
            case 4: return Integer.valueOf(target.sizeOfLumArray());
            case 5: return Integer.valueOf(target.sizeOfLumOffArray());
            case 6: return Integer.valueOf(target.sizeOfGrayArray());
            case 7: return Integer.valueOf(target.sizeOfAlphaArray());
            case 8: return Integer.valueOf(target.sizeOfBlueModArray());
            case 9: return Integer.valueOf(target.sizeOfGreenModArray());
            case 10: return Integer.valueOf(target.sizeOfTintArray());
            case 11: return Integer.valueOf(target.sizeOfGammaArray());
            case 12: return Integer.valueOf(target.sizeOfShadeArray());
            case 13: return Integer.valueOf(target.sizeOfRedOffArray());
            case 14: return Integer.valueOf(target.sizeOfInvGammaArray());
            case 15: return Integer.valueOf(target.sizeOfHueModArray());
            case 16: return Integer.valueOf(target.sizeOfCompArray());
            case 17: return Integer.valueOf(target.sizeOfBlueOffArray());
            case 18: return Integer.valueOf(target.sizeOfAlphaModArray());
            case 19: return Integer.valueOf(target.sizeOfRedModArray());
            case 20: return Integer.valueOf(target.sizeOfRedArray());
            case 21: return Integer.valueOf(target.sizeOfInvArray());
            case 22: return Integer.valueOf(target.sizeOfAlphaOffArray());
            case 23: return Integer.valueOf(target.sizeOfSatOffArray());
            case 24: return Integer.valueOf(target.sizeOfLumModArray());
            case 25: return Integer.valueOf(target.sizeOfGreenArray());
            case 26: return Integer.valueOf(target.sizeOfGreenOffArray());
            // Codes 27 and above, and negative codes, count HueOff entries. Example: code 40 on a
            // colour holding two HueOff children returns 2.
            default: return Integer.valueOf(target.sizeOfHueOffArray());
        }
    }
}
