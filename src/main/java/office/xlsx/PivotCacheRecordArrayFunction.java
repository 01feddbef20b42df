/*
 * Exposes the R list of a CTPivotCacheRecordsImpl as a Function over Integer positions. Mode 0
 * returns the R entry already at that position, and any other mode inserts a new R entry there and
 * returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotCacheRecordArrayFunction implements Function
{
	public PivotCacheRecordArrayFunction(CTPivotCacheRecordsImpl target, int mode)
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
				return this.target.getRArray(i);
			default:
				return this.target.insertNewR(i);
		}
	}

	public final int mode;
	public final CTPivotCacheRecordsImpl target;
}
