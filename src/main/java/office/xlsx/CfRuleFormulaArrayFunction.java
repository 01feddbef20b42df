/*
 * Gives indexed access to the formula list of a CTCfRuleImpl through a Function keyed by Integer.
 * Mode 0 returns the formula as a string, and mode 1 returns its typed XML value. Any other mode
 * inserts a new formula element at the index and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaArrayFunction implements Function
{
	public CfRuleFormulaArrayFunction(CTCfRuleImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object index)
	{
		int i = (Integer)index;
		switch(this.mode)
		{
			case 0:
				return this.target.getFormulaArray(i);
			case 1:
				return this.target.xgetFormulaArray(i);
			default:
				return this.target.insertNewFormula(i);
		}
	}

	public final int mode;
	public final CTCfRuleImpl target;
}
