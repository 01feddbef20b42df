/*
 * Wraps an effect container and a code as a Supplier that reports how many children of one kind
 * the container holds at that moment, boxed as an Integer. Each get call asks the container again,
 * so the count reflects inserts and removals made through the element function and remover since
 * this object was built. Codes 0 to 7 name the same kinds as in the remover. From 8 on the two
 * differ: code 8 counts Effect entries here but removes Grayscl entries there, and code 18 counts
 * InnerShdw here but removes Xfrm there.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

// Returns the size of one of the effect container's element arrays, chosen by opcode.
public final class EffectContainerSizeSupplier implements Supplier<Object> {
    /**
     * Read on every get call rather than copied, so the result tracks this container's current
     * contents.
     */
    public final CTEffectContainerImpl target;
    public final int opcode;

    public EffectContainerSizeSupplier(CTEffectContainerImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object get() {
        // Each count is an int boxed into an Integer; a container with no children of the chosen
        // kind yields Integer 0, not null.
        switch (opcode) {
            case 0: return Integer.valueOf(target.sizeOfRelOffArray());
            case 1: return Integer.valueOf(target.sizeOfAlphaOutsetArray());
            case 2: return Integer.valueOf(target.sizeOfFillOverlayArray());
            case 3: return Integer.valueOf(target.sizeOfAlphaInvArray());
            case 4: return Integer.valueOf(target.sizeOfTintArray());
            case 5: return Integer.valueOf(target.sizeOfClrChangeArray());
            case 6: return Integer.valueOf(target.sizeOfAlphaCeilingArray());
            case 7: return Integer.valueOf(target.sizeOfBiLevelArray());
            case 8: return Integer.valueOf(target.sizeOfEffectArray());
            case 9: return Integer.valueOf(target.sizeOfBlendArray());
            case 10: return Integer.valueOf(target.sizeOfGraysclArray());
            case 11: return Integer.valueOf(target.sizeOfReflectionArray());
            case 12: return Integer.valueOf(target.sizeOfPrstShdwArray());
            case 13: return Integer.valueOf(target.sizeOfAlphaFloorArray());
            case 14: return Integer.valueOf(target.sizeOfAlphaBiLevelArray());
            case 15: return Integer.valueOf(target.sizeOfAlphaReplArray());
            case 16: return Integer.valueOf(target.sizeOfBlurArray());
            case 17: return Integer.valueOf(target.sizeOfXfrmArray());
            case 18: return Integer.valueOf(target.sizeOfInnerShdwArray());
            case 19: return Integer.valueOf(target.sizeOfClrReplArray());
            case 20: return Integer.valueOf(target.sizeOfContArray());
            case 21: return Integer.valueOf(target.sizeOfSoftEdgeArray());
            case 22: return Integer.valueOf(target.sizeOfDuotoneArray());
            case 23: return Integer.valueOf(target.sizeOfHslArray());
            case 24: return Integer.valueOf(target.sizeOfLumArray());
            case 25: return Integer.valueOf(target.sizeOfAlphaModArray());
            case 26: return Integer.valueOf(target.sizeOfGlowArray());
            case 27: return Integer.valueOf(target.sizeOfOuterShdwArray());
            // Code 28 counts Fill entries, which the remover handles under its default case
            // instead.
            case 28: return Integer.valueOf(target.sizeOfFillArray());
            // Any unlisted code, such as 29 or -1, counts AlphaModFix entries.
            default: return Integer.valueOf(target.sizeOfAlphaModFixArray());
        }
    }
}
