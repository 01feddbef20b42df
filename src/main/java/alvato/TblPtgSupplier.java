/*
 * Binds a TblPtg to a selector; get() returns its row for kind 0 and its column for any other
 * kind, boxed.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.TblPtg;

public final class TblPtgSupplier implements Supplier
{
	public final int kind;
	public final TblPtg ptg;

	public TblPtgSupplier(TblPtg ptg, int kind)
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
		default:
			return ptg.getColumn();
		}
	}
}
