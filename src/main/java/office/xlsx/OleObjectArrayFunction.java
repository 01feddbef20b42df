/*
 * Exposes the OLE object list of a CTOleObjectsImpl as a Function over Integer positions. Mode 0
 * returns the object already at that position, and any other mode inserts a new one there and
 * returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectArrayFunction implements Function
{
	public OleObjectArrayFunction(CTOleObjectsImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object index)
	{
		int i = (Integer)index;
		switch(this.mode)
		{
			case 0:
				return this.target.getOleObjectArray(i);
			default:
				return this.target.insertNewOleObject(i);
		}
	}

	public final int mode;
	public final CTOleObjectsImpl target;
}
