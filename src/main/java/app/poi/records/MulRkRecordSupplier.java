/*
 * Mirrors the multiple-blank supplier for a MulRKRecord: selectors 0 to 2 give row, first and last
 * column, and every other value calls MulRKRecord.a.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MulRKRecord;

public final class MulRkRecordSupplier implements Supplier {

	public final int selector;
	public final MulRKRecord source;

	public MulRkRecordSupplier(MulRKRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getRow();
			case 1 -> source.getFirstColumn();
			case 2 -> source.getLastColumn();
			default -> MulRKRecord.a(source);
		};
	}
}
