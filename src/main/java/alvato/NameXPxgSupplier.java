/*
 * Binds a NameXPxg to a selector; kinds 0 and 1 give the external workbook number and the sheet
 * name, and every other kind gives getNameName's value.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.NameXPxg;

public final class NameXPxgSupplier implements Supplier
{
	public final int kind;
	public final NameXPxg ptg;

	public NameXPxgSupplier(NameXPxg ptg, int kind)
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
		case 1:
			return ptg.getSheetName();
		default:
			return ptg.getNameName();
		}
	}
}
