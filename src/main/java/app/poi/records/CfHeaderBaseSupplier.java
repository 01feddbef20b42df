/*
 * Reads one value from a CFHeaderBase per get() call; selectors 0 to 3 choose ID, format count,
 * recalculation flag or enclosing range, and any other value returns the cell ranges.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeaderBase;

public final class CfHeaderBaseSupplier implements Supplier {

	public final int selector;
	public final CFHeaderBase source;

	public CfHeaderBaseSupplier(CFHeaderBase base, int selector) {
		this.selector = selector;
		this.source = base;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getID();
			case 1 -> source.getNumberOfConditionalFormats();
			case 2 -> source.getNeedRecalculation();
			case 3 -> source.getEnclosingCellRange();
			default -> source.getCellRanges();
		};
	}
}
