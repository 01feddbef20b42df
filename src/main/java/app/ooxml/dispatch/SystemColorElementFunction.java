/*
 * Wraps a system colour element and a code as a Function that maps a boxed index to one transform
 * child, either reading an existing one or inserting a new one at that index. Most kinds pair a
 * read code with the next code as the insert. HueOff breaks the pattern: it is read at 8 but
 * inserted at 17, so reads are odd at 9, 11, 13 and 15 and become even again from 18. These codes
 * share no meaning with SystemColorSizeSupplier, whose code 0 counts Hue entries.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

// Gets or inserts a colour transform of the system colour at the given index, chosen by opcode.
public final class SystemColorElementFunction implements Function<Object, Object> {
    /**
     * Every apply call works on this same live colour element.
     */
    public final CTSystemColorImpl target;
    public final int opcode;

    public SystemColorElementFunction(CTSystemColorImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object apply(final Object boxedIndex) {
        // A null or non-Integer index throws before the switch, so nothing is read or inserted.
        int i = ((Integer) boxedIndex).intValue();
        switch (opcode) {
            case 0: return target.getInvGammaArray(i);
            case 1: return target.insertNewInvGamma(i);
            case 2: return target.getHueModArray(i);
            case 3: return target.insertNewHueMod(i);
            case 4: return target.getBlueOffArray(i);
            case 5: return target.insertNewBlueOff(i);
            case 6: return target.getAlphaModArray(i);
            case 7: return target.insertNewAlphaMod(i);
            // Code 9 reads RedMod, not an inserted HueOff; inserting HueOff uses code 17.
            case 8: return target.getHueOffArray(i);
            case 9: return target.getRedModArray(i);
            case 10: return target.insertNewRedMod(i);
            case 11: return target.getRedArray(i);
            case 12: return target.insertNewRed(i);
            case 13: return target.getInvArray(i);
            case 14: return target.insertNewInv(i);
            case 15: return target.getAlphaOffArray(i);
            case 16: return target.insertNewAlphaOff(i);
            // Inserting at i moves existing HueOff entries at i and above up by one.
            case 17: return target.insertNewHueOff(i);
            case 18: return target.getSatOffArray(i);
            case 19: return target.insertNewSatOff(i);
            case 20: return target.getLumModArray(i);
            case 21: return target.insertNewLumMod(i);
            case 22: return target.getGreenArray(i);
            case 23: return target.insertNewGreen(i);
            case 24: return target.getGreenOffArray(i);
            // Codes 25 and above, and negative codes, insert a GreenOff entry at index i.
            default: return target.insertNewGreenOff(i);
        }
    }
}
