/*
 * Binds an AreaErrPtg to a selector; get() calls the static helper b for kind 0 and the helper a
 * for every other kind.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AreaErrPtg;

public final class AreaErrPtgSupplier implements Supplier
{
	public final int kind;
	public final AreaErrPtg ptg;

	public AreaErrPtgSupplier(AreaErrPtg ptg, int kind)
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
			return AreaErrPtg.b(ptg);
		default:
			return AreaErrPtg.a(ptg);
		}
	}
}
