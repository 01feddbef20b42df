/*
 * Binds an Area3DPtg to a selector fixed at construction, so that get() returns one chosen value
 * of that token as an Object.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Area3DPtg;

public final class Area3DPtgSupplier implements Supplier
{
	public final int kind;
	public final Area3DPtg ptg;

	public Area3DPtgSupplier(Area3DPtg ptg, int kind)
	{
		this.kind = kind;
		this.ptg = ptg;
	}

	@Override
	public final java.lang.Object get()
	{
		switch (kind)
		{
		case 0:
			return Area3DPtg.a(ptg);
		// Every kind other than 0, negatives included, returns the extern sheet index, which is
		// boxed to an Integer.
		default:
			return ptg.getExternSheetIndex();
		}
	}
}
