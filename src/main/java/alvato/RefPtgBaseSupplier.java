/*
 * Exposes one part of a cell reference per kind: 0 the row, 1 the row-relative flag, 2 the column,
 * 3 the column-relative flag.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.RefPtgBase;

public final class RefPtgBaseSupplier implements Supplier
{
	public final int kind;
	public final RefPtgBase ptg;

	public RefPtgBaseSupplier(RefPtgBase ptg, int kind)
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
			return ptg.getRow();
		case 1:
			return ptg.isRowRelative();
		case 2:
			return ptg.getColumn();
		case 3:
			return ptg.isColRelative();
		// Kinds 4 and above, or negative ones, return the reference formatted as text.
		default:
			return ptg.formatReferenceAsString();
		}
	}
}
