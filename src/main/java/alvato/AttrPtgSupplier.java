/*
 * Binds an AttrPtg to a selector; kind 0 returns the semi-volatile flag as a Boolean, and the
 * other kinds call static helpers.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AttrPtg;

public final class AttrPtgSupplier implements Supplier
{
	public final int kind;
	public final AttrPtg ptg;

	public AttrPtgSupplier(AttrPtg ptg, int kind)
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
			return ptg.isSemiVolatile();
		case 1:
			return AttrPtg.b(ptg);
		case 2:
			return AttrPtg.c(ptg);
		// Every kind other than 0, 1 or 2 reaches helper a.
		default:
			return AttrPtg.a(ptg);
		}
	}
}
