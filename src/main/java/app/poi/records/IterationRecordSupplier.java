/*
 * Picks between IterationRecord.a (selector 0) and getIteration (any other selector); whatever
 * comes back is boxed, because the raw Supplier returns Object.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.IterationRecord;

public final class IterationRecordSupplier implements Supplier {

	public final int selector;
	public final IterationRecord source;

	public IterationRecordSupplier(IterationRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> IterationRecord.a(source);
			default -> source.getIteration();
		};
	}

}
