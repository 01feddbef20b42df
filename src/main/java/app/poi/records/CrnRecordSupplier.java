/*
 * Dispatches on selector to one of four static helpers on CRNRecord, in the order c, a, b, with d
 * for selector 3 and every other value.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNRecord;

public final class CrnRecordSupplier implements Supplier {

	public final int selector;
	public final CRNRecord source;

	public CrnRecordSupplier(CRNRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> CRNRecord.c(source);
			case 1 -> CRNRecord.a(source);
			case 2 -> CRNRecord.b(source);
			default -> CRNRecord.d(source);
		};
	}
}
