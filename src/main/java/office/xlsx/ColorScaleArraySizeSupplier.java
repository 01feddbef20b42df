/*
 * Supplies the current length of the cfvo list of a CTColorScaleImpl for mode 0, or of its color
 * list for any other mode. The int is autoboxed to Integer because Supplier returns an Object.
 */
package office.xlsx;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleArraySizeSupplier implements Supplier
{
	public ColorScaleArraySizeSupplier(CTColorScaleImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final Object get()
	{
		switch (this.mode)
		{
			case 0:
				return this.target.sizeOfCfvoArray();
			default:
				return this.target.sizeOfColorArray();
		}
	}

	public final int mode;
	public final CTColorScaleImpl target;
}
