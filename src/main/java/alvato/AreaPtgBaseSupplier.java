/*
 * Exposes one corner value of an area reference per kind: even kinds 0 to 6 give the first row,
 * first column, last row and last column, and odd kinds 1 to 7 give the matching relative flag.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AreaPtgBase;

public final class AreaPtgBaseSupplier implements Supplier
{
	public final int kind;
	public final AreaPtgBase ptg;

	public AreaPtgBaseSupplier(AreaPtgBase ptg, int kind)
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
			return ptg.getFirstRow();
		case 1:
			return ptg.isFirstRowRelative();
		case 2:
			return ptg.getFirstColumn();
		case 3:
			return ptg.isFirstColRelative();
		case 4:
			return ptg.getLastRow();
		case 5:
			return ptg.isLastRowRelative();
		case 6:
			return ptg.getLastColumn();
		case 7:
			return ptg.isLastColRelative();
		// Kinds 8 and above, or negative ones, return the formula text.
		default:
			return ptg.toFormulaString();
		}
	}
}
