/*
 * Wraps one CTBodyImpl and a fixed opcode as a Function, so a caller can hold a single
 * index-taking operation on the body. Each apply call unboxes the Integer argument. By the opcode
 * set at construction, it then either reads the element at that index from one repeated child or
 * inserts a new element there and returns it.
 */
package dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

// Gets or inserts the element at the given index of the child array chosen by opcode.
public final class BodyElementFunction implements Function {

	public final CTBodyImpl target;
	public final int opcode;
	public BodyElementFunction(CTBodyImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public Object apply (Object arg0) {
		// A null argument fails here with NullPointerException and a non-Integer one with
		// ClassCastException; the index itself is passed on without a range check.
		int i = (Integer) arg0;
		// Opcode parity does not tell get from insert: 14 inserts an Sdt but 5 reads it, and any
		// opcode outside 0 to 28 inserts a CustomXmlMoveFromRangeStart whose getter is 0.
		switch(opcode) {
			case 28:
				return target.insertNewOMath(i);
			case 27:
				return target.getOMathArray(i);
			case 26:
				return target.insertNewPermEnd(i);
			case 25:
				return target.getPermEndArray(i);
			case 24:
				return target.insertNewDel(i);
			case 23:
				return target.getDelArray(i);
			case 22:
				return target.insertNewMoveFromRangeStart(i);
			case 21:
				return target.getMoveFromRangeStartArray(i);
			case 20:
				return target.insertNewP(i);
			case 19:
				return target.getPArray(i);
			case 18:
				return target.insertNewProofErr(i);
			case 17:
				return target.getProofErrArray(i);
			case 16:
				return target.insertNewCommentRangeStart(i);
			case 15:
				return target.getCommentRangeStartArray(i);
			case 14:
				return target.insertNewSdt(i);
			case 13:
				return target.insertNewMoveFrom(i);
			case 12:
				return target.getMoveFromArray(i);
			case 11:
				return target.insertNewOMathPara(i);
			case 10:
				return target.getOMathParaArray(i);
			case 9:
				return target.insertNewCustomXmlDelRangeStart(i);
			case 8:
				return target.getCustomXmlDelRangeStartArray(i);
			case 7:
				return target.insertNewCustomXmlMoveToRangeEnd(i);
			case 6:
				return target.getCustomXmlMoveToRangeEndArray(i);
			case 5:
				return target.getSdtArray(i);
			case 4:
				return target.insertNewCustomXmlInsRangeStart(i);
			case 3:
				return target.getCustomXmlInsRangeStartArray(i);
			case 2:
				return target.insertNewCommentRangeEnd(i);
			case 1:
				return target.getCommentRangeEndArray(i);
			case 0:
				return target.getCustomXmlMoveFromRangeStartArray(i);
			default:
				return target.insertNewCustomXmlMoveFromRangeStart(i);
		}
	}
}
