/*
 * Returns either the number of merged areas (selector 0) or MergeCellsRecord.b (any other
 * selector) for the held record, computed when get() runs.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MergeCellsRecord;

public final class MergeCellsRecordSupplier implements Supplier {

	public final int selector;
	public final MergeCellsRecord source;

	public MergeCellsRecordSupplier(MergeCellsRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getNumAreas();
			default -> MergeCellsRecord.b(source);
		};
	}
}
