/*
 * Wraps one CTRunTrackChangeImpl and a fixed opcode as a Consumer that deletes the element at the
 * given Integer index from one repeated child, with any opcode outside 0 to 28 removing from Del.
 * The index is unboxed before the switch, so a null fails with NullPointerException.
 */
package dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

// Removes the element at the given index of the child array chosen by opcode.
public final class TrackChangeRemover implements Consumer {

	public final CTRunTrackChangeImpl target;
	public final int opcode;
	public TrackChangeRemover(CTRunTrackChangeImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public void accept (Object arg0) {
		int i = (Integer) arg0;
		// After a removal, later elements of the same child move down one index, so removing index
		// 0 and then index 1 from three elements deletes the first and third originals.
		switch(opcode) {
			case 28:
				target.removeMoveFromRangeEnd(i);
			// Without this break, opcode 28 would fall through and also remove from Acc at the
			// same index.
			break;
			case 27:
				target.removeAcc(i);
			break;
			case 26:
				target.removeDir(i);
			break;
			case 25:
				target.removeMoveTo(i);
			break;
			case 24:
				target.removeMoveFromRangeStart(i);
			break;
			case 23:
				target.removeM(i);
			break;
			case 22:
				target.removeBar(i);
			break;
			case 21:
				target.removeD(i);
			break;
			case 20:
				target.removeNary(i);
			break;
			case 19:
				target.removePhant(i);
			break;
			case 18:
				target.removeSPre(i);
			break;
			case 17:
				target.removePermStart(i);
			break;
			case 16:
				target.removeSSubSup(i);
			break;
			case 15:
				target.removeCustomXmlDelRangeEnd(i);
			break;
			case 14:
				target.removeBox(i);
			break;
			case 13:
				target.removeCustomXmlMoveToRangeEnd(i);
			break;
			case 12:
				target.removeSdt(i);
			break;
			case 11:
				target.removeProofErr(i);
			break;
			case 10:
				target.removeCustomXmlMoveFromRangeStart(i);
			break;
			case 9:
				target.removeCustomXml(i);
			break;
			case 8:
				target.removeR(i);
			break;
			case 7:
				target.removeSmartTag(i);
			break;
			case 6:
				target.removeOMathPara(i);
			break;
			case 5:
				target.removeBookmarkStart(i);
			break;
			case 4:
				target.removeMoveToRangeEnd(i);
			break;
			case 3:
				target.removeMoveToRangeStart(i);
			break;
			case 2:
				target.removeEqArr(i);
			break;
			case 1:
				target.removePermEnd(i);
			break;
			case 0:
				target.removeCustomXmlDelRangeStart(i);
			break;
			default:
				target.removeDel(i);
		}
	}
}
