/*
 * Returns the row, column or XF index of any CellRecord for selector 0, 1 and any other value
 * respectively, the same mapping as the blank-record supplier.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CellRecord;

public final class CellRecordSupplier implements Supplier {

	public final int selector;
	public final CellRecord source;

	public CellRecordSupplier(CellRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getRow();
			case 1 -> source.getColumn();
			default -> source.getXFIndex();
		};
	}
}
