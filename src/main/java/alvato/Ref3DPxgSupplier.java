/*
 * Follows the same kind layout as the Area3DPxg supplier for a Ref3DPxg: kind 0 calls helper a,
 * kinds 1 and 2 give the workbook number and sheet name.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Ref3DPxg;

public final class Ref3DPxgSupplier implements Supplier
{
	public final int kind;
	public final Ref3DPxg ptg;

	public Ref3DPxgSupplier(Ref3DPxg ptg, int kind)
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
			return Ref3DPxg.a(ptg);
		case 1:
			return ptg.getExternalWorkbookNumber();
		case 2:
			return ptg.getSheetName();
		// All remaining kinds, negatives included, return the last sheet name.
		default:
			return ptg.getLastSheetName();
		}
	}
}
