/*
 * Writes into the formula list of a CTCfRuleImpl at an Integer index. Mode 0 replaces the text
 * there, mode 1 inserts new text there, and any other mode replaces the entry with an STFormula
 * value. A value of the wrong type for the mode throws ClassCastException before the list changes.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaArraySetter implements BiConsumer
{
	public CfRuleFormulaArraySetter(CTCfRuleImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object index, Object value)
	{
		int i = (Integer)index;
		switch(this.mode)
		{
			case 0:
				String s = (String)value;
				this.target.setFormulaArray(i, s);
				break;
			case 1:
				String text = (String)value;
				this.target.insertFormula(i, text);
				break;
			default:
				STFormula sf = (STFormula)value;
				this.target.xsetFormulaArray(i, sf);
				break;
		}
	}

	public final int mode;
	public final CTCfRuleImpl target;
}
