/*
 * Binds a Ref3DPtg to a selector; kind 0 calls static helper a, and any other kind returns the
 * extern sheet index as an Integer.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.Ref3DPtg;

public final class Ref3DPtgSupplier implements Supplier
{
	public final int kind;
	public final Ref3DPtg ptg;

	public Ref3DPtgSupplier(Ref3DPtg ptg, int kind)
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
			return Ref3DPtg.a(ptg);
		default:
			return ptg.getExternSheetIndex();
		}
	}
}
