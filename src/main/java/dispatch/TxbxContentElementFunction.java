/*
 * Wraps one CTTxbxContentImpl and a fixed opcode as a Function from an Integer index to an element
 * of one repeated child. It either reads the element already at that index or inserts a new one
 * there and returns it.
 */
package dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

// Gets or inserts the element at the given index of the child array chosen by opcode.
public final class TxbxContentElementFunction implements Function {

	public final CTTxbxContentImpl target;
	public final int opcode;
	public TxbxContentElementFunction(CTTxbxContentImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public Object apply (Object arg0) {
		// Unboxing fails with NullPointerException on a null argument and the cast with
		// ClassCastException on a non-Integer one.
		int i = (Integer) arg0;
		// Get and insert do not alternate strictly: 14 inserts a CustomXmlMoveFromRangeEnd read by
		// 5, 13 inserts an Sdt read by 12, and opcodes outside 0 to 28 insert an OMath read by 0.
		switch(opcode) {
			case 28:
				return target.insertNewProofErr(i);
			case 27:
				return target.getProofErrArray(i);
			case 26:
				return target.insertNewDel(i);
			case 25:
				return target.getDelArray(i);
			case 24:
				return target.insertNewBookmarkEnd(i);
			case 23:
				return target.getBookmarkEndArray(i);
			case 22:
				return target.insertNewCustomXmlDelRangeStart(i);
			case 21:
				return target.getCustomXmlDelRangeStartArray(i);
			case 20:
				return target.insertNewMoveFrom(i);
			case 19:
				return target.getMoveFromArray(i);
			case 18:
				return target.insertNewIns(i);
			case 17:
				return target.getInsArray(i);
			case 16:
				return target.insertNewMoveToRangeStart(i);
			case 15:
				return target.getMoveToRangeStartArray(i);
			case 14:
				return target.insertNewCustomXmlMoveFromRangeEnd(i);
			case 13:
				return target.insertNewSdt(i);
			case 12:
				return target.getSdtArray(i);
			case 11:
				return target.insertNewMoveTo(i);
			case 10:
				return target.getMoveToArray(i);
			case 9:
				return target.insertNewOMathPara(i);
			case 8:
				return target.getOMathParaArray(i);
			case 7:
				return target.insertNewPermStart(i);
			case 6:
				return target.getPermStartArray(i);
			case 5:
				return target.getCustomXmlMoveFromRangeEndArray(i);
			case 4:
				return target.insertNewCustomXmlInsRangeEnd(i);
			case 3:
				return target.getCustomXmlInsRangeEndArray(i);
			case 2:
				return target.insertNewTbl(i);
			case 1:
				return target.getTblArray(i);
			case 0:
				return target.getOMathArray(i);
			default:
				return target.insertNewOMath(i);
		}
	}
}
