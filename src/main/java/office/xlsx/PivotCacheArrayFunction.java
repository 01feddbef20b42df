/*
 * Exposes the pivot-cache list of a CTPivotCachesImpl as a Function over Integer positions. Mode 0
 * returns the pivot cache at that position, and any other mode inserts a new one there and returns
 * it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class PivotCacheArrayFunction implements Function
{
	public PivotCacheArrayFunction(CTPivotCachesImpl target, int mode)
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
				return this.target.getPivotCacheArray(i);
			default:
				return this.target.insertNewPivotCache(i);
		}
	}

	public final int mode;
	public final CTPivotCachesImpl target;
}
