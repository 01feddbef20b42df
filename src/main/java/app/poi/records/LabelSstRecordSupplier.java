/*
 * Returns LabelSSTRecord.a for selector 0 or getSSTIndex for every other selector, each time get()
 * is called on the wrapped record.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LabelSSTRecord;

public final class LabelSstRecordSupplier implements Supplier {

	public final int selector;
	public final LabelSSTRecord source;

	public LabelSstRecordSupplier(LabelSSTRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> LabelSSTRecord.a(source);
			default -> source.getSSTIndex();
		};
	}
}
