/*
 * Selects between two values of a CFHeader12Record: selector 0 calls the static helper
 * CFHeader12Record.a, and any other value returns the future header.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeader12Record;

public final class CfHeader12RecordSupplier implements Supplier {

	public final int selector;
	public final CFHeader12Record source;

	public CfHeader12RecordSupplier(CFHeader12Record record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> CFHeader12Record.a(source);
			default -> source.getFutureHeader();
		};
	}
}
