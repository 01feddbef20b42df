/*
 * Wraps one CTParaRPrOriginalImpl and a fixed opcode as a Supplier. Its get returns how many
 * elements one repeated run-property child currently holds, boxed as an Integer. The count is read
 * at each call, so the same supplier reflects inserts and removals made between calls.
 */
package dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

// Supplies the size of the child array chosen by opcode.
public final class ParaRPrSizeSupplier implements Supplier {

	/**
	 * Final, so one supplier always reads the same element.
	 */
	public final CTParaRPrOriginalImpl target;
	public final int opcode;
	public ParaRPrSizeSupplier(CTParaRPrOriginalImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public Object get () {
		// Opcodes 0 to 28 each pick one child. Every other value, for example -1 or 29, falls to
		// the default and counts Cs elements, so a mistyped opcode silently yields a different
		// count rather than an error.
		switch(opcode) {
			case 28:
				return target.sizeOfEffectArray();
			case 27:
				return target.sizeOfSpecVanishArray();
			case 26:
				return target.sizeOfDstrikeArray();
			case 25:
				return target.sizeOfRStyleArray();
			case 24:
				return target.sizeOfShdArray();
			case 23:
				return target.sizeOfICsArray();
			case 22:
				return target.sizeOfEmbossArray();
			case 21:
				return target.sizeOfWArray();
			case 20:
				return target.sizeOfOMathArray();
			case 19:
				return target.sizeOfEmArray();
			case 18:
				return target.sizeOfShadowArray();
			case 17:
				return target.sizeOfLangArray();
			case 16:
				return target.sizeOfRFontsArray();
			case 15:
				return target.sizeOfBdrArray();
			case 14:
				return target.sizeOfHighlightArray();
			case 13:
				return target.sizeOfWebHiddenArray();
			case 12:
				return target.sizeOfSmallCapsArray();
			case 11:
				return target.sizeOfVertAlignArray();
			case 10:
				return target.sizeOfStrikeArray();
			case 9:
				return target.sizeOfNoProofArray();
			case 8:
				return target.sizeOfFitTextArray();
			case 7:
				return target.sizeOfImprintArray();
			case 6:
				return target.sizeOfSnapToGridArray();
			case 5:
				return target.sizeOfSzCsArray();
			case 4:
				return target.sizeOfOutlineArray();
			case 3:
				return target.sizeOfUArray();
			case 2:
				return target.sizeOfSzArray();
			case 1:
				return target.sizeOfVanishArray();
			case 0:
				return target.sizeOfKernArray();
			default:
				return target.sizeOfCsArray();
		}
	}
}
