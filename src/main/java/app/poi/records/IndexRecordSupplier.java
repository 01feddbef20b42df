/*
 * Supplies either the first row (selector 0) or the value of getLastRowAdd1 (any other selector)
 * from an IndexRecord, read fresh on every get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.IndexRecord;

public final class IndexRecordSupplier implements Supplier {

	public final int selector;
	public final IndexRecord source;

	public IndexRecordSupplier(IndexRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getFirstRow();
			default -> source.getLastRowAdd1();
		};
	}

}
