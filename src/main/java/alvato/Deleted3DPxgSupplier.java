/*
 * Binds a Deleted3DPxg to a selector; kind 0 returns the external workbook number and every other
 * kind returns the sheet name, so only two results are possible.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Deleted3DPxg;

public final class Deleted3DPxgSupplier implements Supplier
{
	public final int kind;
	public final Deleted3DPxg ptg;

	public Deleted3DPxgSupplier(Deleted3DPxg ptg, int kind)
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
			return ptg.getExternalWorkbookNumber();
		default:
			return ptg.getSheetName();
		}
	}
}
