/*
 * Exposes the page-field list of a CTPageFieldsImpl as a Function over Integer positions. Mode 0
 * returns the page field at that position, and any other mode inserts a new one there and returns
 * it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class PageFieldArrayFunction implements Function
{
	public PageFieldArrayFunction(CTPageFieldsImpl target, int mode)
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
				return this.target.getPageFieldArray(i);
			default:
				return this.target.insertNewPageField(i);
		}
	}

	public final int mode;
	public final CTPageFieldsImpl target;
}
