package dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;

// Gets (opcode 0) or inserts (any other opcode) the list item at the given index.
public final class DropDownListItemFunction implements Function {

	public final CTSdtDropDownListImpl target;
	public final int opcode;
	public DropDownListItemFunction(CTSdtDropDownListImpl target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	/**
	 * The index comes unboxed from arg0; a get at an index past the end fails, while an insert
	 * adds a new empty list item at that index.
	 */
	@Override
	public Object apply (Object arg0) {
		int i = (Integer) arg0;
		// Only opcode 0 reads; every other value, negative ones included, inserts.
		switch(opcode) {
			case 0:
				return target.getListItemArray(i);
			default:
				return target.insertNewListItem(i);
		}
	}
}
