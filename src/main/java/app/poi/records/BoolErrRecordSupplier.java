/*
 * Lazily returns one property of a BoolErrRecord, picked by selector; the getter runs on each
 * get() call, so the result reflects the record's state then rather than at construction.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoolErrRecord;

public final class BoolErrRecordSupplier implements Supplier {

	public final int selector;
	public final BoolErrRecord source;

	public BoolErrRecordSupplier(BoolErrRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> BoolErrRecord.a(source);
			case 1 -> source.isBoolean();
			case 2 -> source.getBooleanValue();
			case 3 -> source.isError();
			case 4 -> source.getErrorValue();
			default -> BoolErrRecord.b(source);
		};
	}

}
