/*
 * Reads one property of a BlankRecord on demand: the selector fixed at construction picks row (0),
 * column (1) or, for any other value, the XF index.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BlankRecord;

public final class BlankRecordSupplier implements Supplier {

	public final int selector;
	public final BlankRecord source;

	public BlankRecordSupplier(BlankRecord record, int selector) {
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
