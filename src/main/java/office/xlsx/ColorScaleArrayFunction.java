/*
 * Reads or grows either of the two lists held by a CTColorScaleImpl, its cfvo entries and its
 * colors, through one Function over Integer positions. Modes 0 and 1 get and insert a cfvo, mode 2
 * gets a color, and any other mode inserts a color and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleArrayFunction implements Function
{
	public ColorScaleArrayFunction(CTColorScaleImpl target, int mode)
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
				return this.target.getCfvoArray(i);
			case 1:
				return this.target.insertNewCfvo(i);
			case 2:
				return this.target.getColorArray(i);
			default:
				return this.target.insertNewColor(i);
		}
	}

	public final int mode;
	public final CTColorScaleImpl target;
}
