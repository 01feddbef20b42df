/*
 * Replaces the element at an Integer position in a CTColorScaleImpl. The value is cast to CTCfvo
 * for mode 0 and to CTColor for any other mode, so a value of the other type throws
 * ClassCastException before anything is written.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleArraySetter implements BiConsumer
{
	public ColorScaleArraySetter(CTColorScaleImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object index, Object value)
	{
		int i = (Integer)index;
		switch(this.mode)
		{
			case 0:
				CTCfvo cv = (CTCfvo)value;
				this.target.setCfvoArray(i, cv);
				break;
			default:
				CTColor cc = (CTColor)value;
				this.target.setColorArray(i, cc);
				break;
		}
	}

	public final int mode;
	public final CTColorScaleImpl target;
}
