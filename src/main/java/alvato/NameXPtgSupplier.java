/*
 * Binds a NameXPtg to a selector; kind 0 returns the sheet reference index and every other kind
 * returns the name index, boxed.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.NameXPtg;

public final class NameXPtgSupplier implements Supplier
{
	public final int kind;
	public final NameXPtg ptg;

	public NameXPtgSupplier(NameXPtg ptg, int kind)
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
			return ptg.getSheetRefIndex();
		default:
			return ptg.getNameIndex();
		}
	}
}
