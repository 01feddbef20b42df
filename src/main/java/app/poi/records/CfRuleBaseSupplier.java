/*
 * Lazily reads one CFRuleBase property: condition type, operator, options, helper a, font, border
 * and pattern formatting, then formula 1 for selector 7 and formula 2 for all others.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRuleBase;

public final class CfRuleBaseSupplier implements Supplier {

	public final int selector;
	public final CFRuleBase source;

	/**
	 * Takes the selector first, unlike the sibling suppliers.
	 */
	public CfRuleBaseSupplier(int selector, CFRuleBase base) {
		this.selector = selector;
		this.source = base;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getConditionType();
			case 1 -> source.getComparisonOperation();
			case 2 -> source.getOptions();
			case 3 -> CFRuleBase.a(source);
			case 4 -> source.getFontFormatting();
			case 5 -> source.getBorderFormatting();
			case 6 -> source.getPatternFormatting();
			case 7 -> source.getFormula1();
			default -> source.getFormula2();
		};
	}
}
