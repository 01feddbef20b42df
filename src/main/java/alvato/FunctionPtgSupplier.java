/*
 * Reads one property of any AbstractFunctionPtg subclass, chosen by kind: 0 gives the function
 * index, 1 the name, 2 the operand count and 3 the external flag.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;

public final class FunctionPtgSupplier implements Supplier
{
	public final int kind;
	public final AbstractFunctionPtg ptg;

	public FunctionPtgSupplier(AbstractFunctionPtg ptg, int kind)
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
			return ptg.getFunctionIndex();
		case 1:
			return ptg.getName();
		case 2:
			return ptg.getNumberOfOperands();
		case 3:
			return ptg.isExternalFunction();
		// Kinds 4 and up, and negative ones, return the default operand class.
		default:
			return ptg.getDefaultOperandClass();
		}
	}
}
