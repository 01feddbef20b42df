/*
 * Pairs a WindowOneRecord with an index and, on every get call, reads the selected field from the
 * record as it is at that time, returned as an Object. Indexes 0 to 6 pick the two hold positions,
 * width, options, active sheet, first visible tab and selected-tab count; any other index returns
 * the tab width ratio.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowOneRecord;

public final class WindowOneSupplier implements Supplier {
	// Selects which property of the record is returned.
	public final int index;
	public final WindowOneRecord source;

	public WindowOneSupplier(WindowOneRecord source, int index) {
		this.index = index;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (index) {
		case 0:
			return source.getHorizontalHold();
		case 1:
			return source.getVerticalHold();
		case 2:
			return source.getWidth();
		case 3:
			return source.getOptions();
		case 4:
			return source.getActiveSheetIndex();
		case 5:
			return source.getFirstVisibleTab();
		case 6:
			return source.getNumSelectedTabs();
		default:
			return source.getTabWidthRatio();
		}
	}
}
