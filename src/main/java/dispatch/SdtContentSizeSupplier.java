/*
 * Reports, at each get call, the current number of elements in one of four repeated children of a
 * CTSdtContentRunImpl, chosen by the fixed opcode; any opcode other than 0, 1 or 2 counts
 * BookmarkEnd elements.
 */
package dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

// Supplies the size of the child array chosen by opcode.
public final class SdtContentSizeSupplier implements Supplier {

	public final CTSdtContentRunImpl target;
	public final int opcode;
	public SdtContentSizeSupplier(CTSdtContentRunImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public Object get () {
		switch(opcode) {
			case 2:
				return target.sizeOfMoveToRangeStartArray();
			case 1:
				return target.sizeOfBdoArray();
			case 0:
				return target.sizeOfPermStartArray();
			default:
				return target.sizeOfBookmarkEndArray();
		}
	}
}
