/*
 * Binds an Area3DPxg to a selector fixed at construction, so that get() returns one chosen value
 * of that token as an Object.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Area3DPxg;

public final class Area3DPxgSupplier implements Supplier
{
	public final int kind;
	public final Area3DPxg ptg;

	public Area3DPxgSupplier(Area3DPxg ptg, int kind)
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
			return Area3DPxg.a(ptg);
		case 1:
			return ptg.getExternalWorkbookNumber();
		case 2:
			return ptg.getSheetName();
		// Any kind other than 0, 1 or 2, negatives included, falls through to the last sheet name.
		default:
			return ptg.getLastSheetName();
		}
	}
}
