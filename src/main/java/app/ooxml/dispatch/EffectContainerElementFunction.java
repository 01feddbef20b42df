/*
 * Turns an effect container and a code into a Function that maps a boxed index to a child element
 * at that index. Depending on the code, it either reads the existing child of one kind or creates
 * a new one at that position. The switch lists all read codes first and then all insert codes, but
 * the numbering interleaves them, so parity says nothing about the operation. These codes do not
 * line up with those of the effect container remover or size supplier. For example, AlphaOutset is
 * read with 3 and inserted with 4 here, but is removed and counted with 1, so a code only has
 * meaning inside its own class.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

// Gets or inserts an element of the effect container at the given index, chosen by opcode.
public final class EffectContainerElementFunction implements Function<Object, Object> {
    /**
     * Every apply call acts on this same live container, so changes made through one instance are
     * seen by all others that share it.
     */
    public final CTEffectContainerImpl target;
    /**
     * Fixed for the life of the object, so one instance always performs the same single operation.
     */
    public final int opcode;

    public EffectContainerElementFunction(CTEffectContainerImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object apply(final Object boxedIndex) {
        // The argument must be a non-null Integer; anything else throws ClassCastException or
        // NullPointerException here, before the container is touched.
        int i = ((Integer) boxedIndex).intValue();
        // Read cases return the child already at position i among children of that kind, so i must
        // lie between 0 and that kind's size minus one.
        switch (opcode) {
            // XmlObject getXArray(int) cases
            case 0: return target.getInnerShdwArray(i);
            case 1: return target.getRelOffArray(i);
            case 3: return target.getAlphaOutsetArray(i);
            case 5: return target.getGraysclArray(i);
            case 6: return target.getFillOverlayArray(i);
            case 8: return target.getAlphaInvArray(i);
            case 10: return target.getTintArray(i);
            case 12: return target.getClrChangeArray(i);
            case 15: return target.getAlphaCeilingArray(i);
            case 17: return target.getBiLevelArray(i);
            case 19: return target.getEffectArray(i);
            case 21: return target.getBlendArray(i);
            case 23: return target.getReflectionArray(i);
            case 25: return target.getPrstShdwArray(i);
            case 27: return target.getAlphaFloorArray(i);
            // XmlObject insertNewX(int) cases
            case 2: return target.insertNewRelOff(i);
            // Each insert case creates a new empty child at position i among children of that kind
            // and returns it, so the existing ones at i and above move up by one.
            case 4: return target.insertNewAlphaOutset(i);
            case 7: return target.insertNewFillOverlay(i);
            case 9: return target.insertNewAlphaInv(i);
            case 11: return target.insertNewTint(i);
            case 13: return target.insertNewClrChange(i);
            case 14: return target.insertNewGrayscl(i);
            case 16: return target.insertNewAlphaCeiling(i);
            case 18: return target.insertNewBiLevel(i);
            case 20: return target.insertNewEffect(i);
            case 22: return target.insertNewBlend(i);
            case 24: return target.insertNewReflection(i);
            case 26: return target.insertNewPrstShdw(i);
            case 28: return target.insertNewAlphaFloor(i);
            // Any code not listed above, including 29 and negative values, inserts an InnerShdw
            // child. Code 0 reads one instead. Example: code 29 with index 0 puts a new InnerShdw
            // first.
            default: return target.insertNewInnerShdw(i);
        }
    }
}
