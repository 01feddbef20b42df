/*
 * Supplies one BoundSheetRecord property on demand, chosen by the selector fixed at construction.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoundSheetRecord;

public final class BoundSheetRecordSupplier implements Supplier {

	public final int selector;
	public final BoundSheetRecord source;

	public BoundSheetRecordSupplier(BoundSheetRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		// Selectors 0 to 4 use the BOF position, helpers a and c, the sheet name and the hidden
		// flag; any other value returns isVeryHidden.
		return switch (selector) {
			case 0 -> source.getPositionOfBof();
			case 1 -> BoundSheetRecord.a(source);
			case 2 -> BoundSheetRecord.c(source);
			case 3 -> source.getSheetname();
			case 4 -> source.isHidden();
			default -> source.isVeryHidden();
		};
	}
}
