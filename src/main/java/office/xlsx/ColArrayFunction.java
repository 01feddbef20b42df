/*
 * Turns the col list of a CTColsImpl into a Function over Integer positions. Mode 0 returns the
 * col already at that position, and any other mode inserts a new col there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

public final class ColArrayFunction implements Function
{
	public ColArrayFunction(CTColsImpl target, int mode)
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
				return this.target.getColArray(i);
			default:
				return this.target.insertNewCol(i);
		}
	}

	public final int mode;
	public final CTColsImpl target;
}
