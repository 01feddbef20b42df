/*
 * Exposes the brk list of a CTPageBreakImpl as a Function over Integer positions. Mode 0 returns
 * the brk already at that position, and any other mode inserts a new brk there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

public final class PageBreakArrayFunction implements Function
{
	public PageBreakArrayFunction(CTPageBreakImpl target, int mode)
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
				return this.target.getBrkArray(i);
			default:
				return this.target.insertNewBrk(i);
		}
	}

	public final int mode;
	public final CTPageBreakImpl target;
}
