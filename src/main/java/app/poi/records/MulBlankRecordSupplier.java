/*
 * Returns the row, first column or last column of a MulBlankRecord for selectors 0 to 2, and
 * MulBlankRecord.a for any other selector including negatives.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MulBlankRecord;

public final class MulBlankRecordSupplier implements Supplier {

	public final int selector;
	public final MulBlankRecord source;

	public MulBlankRecordSupplier(MulBlankRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getRow();
			case 1 -> source.getFirstColumn();
			case 2 -> source.getLastColumn();
			default -> MulBlankRecord.a(source);
		};
	}
}
