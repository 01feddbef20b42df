/*
 * Exposes the pivot-field list of a CTPivotFieldsImpl as a Function over Integer positions. Mode 0
 * returns the pivot field at that position, and any other mode inserts a new one there and returns
 * it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;

public final class PivotFieldArrayFunction implements Function
{
	public PivotFieldArrayFunction(CTPivotFieldsImpl target, int mode)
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
				return this.target.getPivotFieldArray(i);
			default:
				return this.target.insertNewPivotField(i);
		}
	}

	public final int mode;
	public final CTPivotFieldsImpl target;
}
