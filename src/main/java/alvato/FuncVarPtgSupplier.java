/*
 * Binds a FuncVarPtg to a selector; kind 0 yields static helper b's result and every other kind
 * yields helper a's, both as an Object.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.FuncVarPtg;

public final class FuncVarPtgSupplier implements Supplier
{
	public final int kind;
	public final FuncVarPtg ptg;

	public FuncVarPtgSupplier(FuncVarPtg ptg, int kind)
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
			return FuncVarPtg.b(ptg);
		default:
			return FuncVarPtg.a(ptg);
		}
	}
}
