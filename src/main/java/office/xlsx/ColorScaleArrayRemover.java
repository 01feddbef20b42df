/*
 * Removes the element at an Integer position from one of the two lists of a CTColorScaleImpl. Mode
 * 0 uses the cfvo list and any other mode uses the color list, unlike the four-mode numbering of
 * ColorScaleArrayFunction.
 */
package office.xlsx;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleArrayRemover implements Consumer
{
	public ColorScaleArrayRemover(CTColorScaleImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object index)
	{
		int i = (Integer)index;
		switch(this.mode)
		{
			case 0:
				this.target.removeCfvo(i);
				break;
			default:
				this.target.removeColor(i);
				break;
		}
	}

	public final int mode;
	public final CTColorScaleImpl target;
}
