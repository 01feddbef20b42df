/*
 * Turns the field list of a CTColFieldsImpl into a Function over Integer positions. Mode 0 returns
 * the field at that position, and any other mode inserts a new field there and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldArrayFunction implements Function
{
	public ColFieldArrayFunction(CTColFieldsImpl target, int mode)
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
				return this.target.getFieldArray(i);
			default:
				return this.target.insertNewField(i);
		}
	}

	public final int mode;
	public final CTColFieldsImpl target;
}
