/*
 * Binds an ArrayPtg to a selector; kinds 3 and 4 return the column and row counts as boxed
 * Integers.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.ArrayPtg;

public final class ArrayPtgSupplier implements Supplier
{
	public final int kind;
	public final ArrayPtg ptg;

	public ArrayPtgSupplier(ArrayPtg ptg, int kind)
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
			return ArrayPtg.c(ptg);
		case 1:
			return ArrayPtg.d(ptg);
		case 2:
			return ArrayPtg.a(ptg);
		case 3:
			return ptg.getColumnCount();
		case 4:
			return ptg.getRowCount();
		// Kinds 0, 1 and 2 and this default each call a different static helper, so kind 5 and up
		// all give b's result.
		default:
			return ArrayPtg.b(ptg);
		}
	}
}
