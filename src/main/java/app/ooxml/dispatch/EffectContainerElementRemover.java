/*
 * Wraps an effect container and a code as a Consumer that deletes one child, of the kind the code
 * picks, at a boxed index. Codes 0 to 28 each name one kind, and every other value falls to the
 * default, which removes a Fill child. The numbering belongs to this class alone: code 8 here
 * removes a Grayscl entry, while code 8 in the size supplier counts Effect entries.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

// Removes an element of the effect container at the given index, chosen by opcode.
public final class EffectContainerElementRemover implements Consumer<Object> {
    public final CTEffectContainerImpl target;
    public final int opcode;

    public EffectContainerElementRemover(CTEffectContainerImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final void accept(final Object boxedIndex) {
        // A null or non-Integer argument throws before any removal, leaving the container
        // unchanged.
        int i = ((Integer) boxedIndex).intValue();
        // Removing at i shifts later children of that kind down by one, so index-based batch
        // removals must go from the highest index down. Example: with three Blur children,
        // removing 0 and then 1 deletes the first and the third.
        switch (opcode) {
            case 0: target.removeRelOff(i); break;
            case 1: target.removeAlphaOutset(i); break;
            case 2: target.removeFillOverlay(i); break;
            case 3: target.removeAlphaInv(i); break;
            case 4: target.removeTint(i); break;
            case 5: target.removeClrChange(i); break;
            case 6: target.removeAlphaCeiling(i); break;
            case 7: target.removeBiLevel(i); break;
            case 8: target.removeGrayscl(i); break;
            case 9: target.removeEffect(i); break;
            case 10: target.removeBlend(i); break;
            case 11: target.removeReflection(i); break;
            case 12: target.removePrstShdw(i); break;
            case 13: target.removeAlphaFloor(i); break;
            case 14: target.removeAlphaBiLevel(i); break;
            case 15: target.removeAlphaRepl(i); break;
            case 16: target.removeInnerShdw(i); break;
            case 17: target.removeBlur(i); break;
            case 18: target.removeXfrm(i); break;
            case 19: target.removeClrRepl(i); break;
            case 20: target.removeCont(i); break;
            case 21: target.removeSoftEdge(i); break;
            case 22: target.removeDuotone(i); break;
            case 23: target.removeHsl(i); break;
            case 24: target.removeLum(i); break;
            case 25: target.removeAlphaMod(i); break;
            case 26: target.removeGlow(i); break;
            case 27: target.removeAlphaModFix(i); break;
            case 28: target.removeOuterShdw(i); break;
            // Reached by every code above 28 and by every negative code.
            default: target.removeFill(i); break;
        }
    }
}
