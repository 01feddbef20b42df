/*
 * Exposes the protected-range list of a CTProtectedRangesImpl as a Function over Integer
 * positions. Mode 0 returns the range already at that position, and any other mode inserts a new
 * range there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

public final class ProtectedRangeArrayFunction implements Function
{
	public ProtectedRangeArrayFunction(CTProtectedRangesImpl target, int mode)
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
				return this.target.getProtectedRangeArray(i);
			default:
				return this.target.insertNewProtectedRange(i);
		}
	}

	public final int mode;
	public final CTProtectedRangesImpl target;
}
