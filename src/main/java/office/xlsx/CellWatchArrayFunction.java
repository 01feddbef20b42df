/*
 * Exposes the cell-watch list of a CTCellWatchesImpl as a Function over Integer positions. Mode 0
 * returns the watch already at that position, and any other mode inserts a new watch there and
 * returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchArrayFunction implements Function
{
	public CellWatchArrayFunction(CTCellWatchesImpl target, int mode)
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
				return this.target.getCellWatchArray(i);
			default:
				return this.target.insertNewCellWatch(i);
		}
	}

	public final int mode;
	public final CTCellWatchesImpl target;
}
