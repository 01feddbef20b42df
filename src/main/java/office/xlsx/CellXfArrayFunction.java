/*
 * Exposes the xf list of a CTCellXfsImpl as a Function over Integer positions. Mode 0 returns the
 * xf already at that position, and any other mode inserts a new xf there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;

public final class CellXfArrayFunction implements Function
{
	public CellXfArrayFunction(CTCellXfsImpl target, int mode)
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
				return this.target.getXfArray(i);
			default:
				return this.target.insertNewXf(i);
		}
	}

	public final int mode;
	public final CTCellXfsImpl target;
}
