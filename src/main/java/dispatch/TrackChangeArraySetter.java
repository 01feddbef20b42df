/*
 * Wraps one CTRunTrackChangeImpl and a fixed opcode as a BiConsumer that replaces the element at a
 * given index in one repeated child. The first argument is the Integer index. The second is the
 * new element, cast to the class the chosen setter takes. The opcode is fixed, so one instance
 * always writes the same child array.
 */
package dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

// Sets the element at the given index of the child array chosen by opcode.
public final class TrackChangeArraySetter implements BiConsumer {

	public final CTRunTrackChangeImpl target;
	public final int opcode;
	public TrackChangeArraySetter(CTRunTrackChangeImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public void accept (Object arg0, Object arg1) {
		// The index is unboxed here, so a null index fails with NullPointerException before any
		// setter runs; the index is passed on without a range check.
		int i = (Integer) arg0;
		// Each case ends in break because without it control would fall into the next case and
		// call a second setter with a cast the value may not satisfy, for example case 28 running
		// on into setCustomXmlMoveFromRangeEndArray.
		switch(opcode) {
			case 28:
				target.setCustomXmlInsRangeEndArray(i, (CTMarkup) arg1);
			break;
			case 27:
				target.setCustomXmlMoveFromRangeEndArray(i, (CTMarkup) arg1);
			break;
			case 26:
				// The math CTR is written with its full package because the imported CTR name
				// already refers to the wordprocessing run used in case 3.
				target.setR2Array(i, (org.openxmlformats.schemas.officeDocument.x2006.math.CTR) arg1);
			break;
			case 25:
				target.setMoveFromArray(i, (CTRunTrackChange) arg1);
			break;
			case 24:
				target.setBdoArray(i, (CTBdoContentRun) arg1);
			break;
			case 23:
				target.setInsArray(i, (CTRunTrackChange) arg1);
			break;
			case 22:
				target.setDelArray(i, (CTRunTrackChange) arg1);
			break;
			case 21:
				target.setMoveFromRangeEndArray(i, (CTMarkupRange) arg1);
			break;
			case 20:
				target.setDirArray(i, (CTDirContentRun) arg1);
			break;
			case 19:
				target.setMoveToArray(i, (CTRunTrackChange) arg1);
			break;
			case 18:
				target.setMoveFromRangeStartArray(i, (CTMoveBookmark) arg1);
			break;
			case 17:
				target.setMArray(i, (CTM) arg1);
			break;
			case 16:
				target.setOMathArray(i, (CTOMath) arg1);
			break;
			case 15:
				target.setDArray(i, (CTD) arg1);
			break;
			case 14:
				target.setPermStartArray(i, (CTPermStart) arg1);
			break;
			case 13:
				target.setCustomXmlDelRangeEndArray(i, (CTMarkup) arg1);
			break;
			case 12:
				target.setCustomXmlMoveToRangeEndArray(i, (CTMarkup) arg1);
			break;
			case 11:
				target.setSdtArray(i, (CTSdtRun) arg1);
			break;
			case 10:
				target.setProofErrArray(i, (CTProofErr) arg1);
			break;
			case 9:
				// Both CustomXml range-start setters, here and in case 0, take a CTTrackChange,
				// unlike the range-end setters in cases 28, 27, 13 and 12, which take a CTMarkup.
				target.setCustomXmlMoveFromRangeStartArray(i, (CTTrackChange) arg1);
			break;
			case 8:
				target.setCustomXmlArray(i, (CTCustomXmlRun) arg1);
			break;
			case 7:
				target.setSmartTagArray(i, (CTSmartTagRun) arg1);
			break;
			case 6:
				target.setOMathParaArray(i, (CTOMathPara) arg1);
			break;
			case 5:
				target.setBookmarkStartArray(i, (CTBookmark) arg1);
			break;
			case 4:
				target.setMoveToRangeEndArray(i, (CTMarkupRange) arg1);
			break;
			case 3:
				target.setRArray(i, (CTR) arg1);
			break;
			case 2:
				target.setMoveToRangeStartArray(i, (CTMoveBookmark) arg1);
			break;
			case 1:
				target.setPermEndArray(i, (CTPerm) arg1);
			break;
			case 0:
				target.setCustomXmlDelRangeStartArray(i, (CTTrackChange) arg1);
			break;
			default:
				// Any opcode outside 0 to 28 reaches this setter; a null second argument still
				// passes the cast, since casting null never throws.
				target.setSSubArray(i, (CTSSub) arg1);
		}
	}
}
