/*
 * Reads one value from a NameCommentRecord: record type for selector 0, helpers b and a for 1 and
 * 2, the name text for 3, and comment text otherwise.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NameCommentRecord;

public final class NameCommentRecordSupplier implements Supplier {

	public final int selector;
	public final NameCommentRecord source;

	public NameCommentRecordSupplier(NameCommentRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getRecordType();
			case 1 -> NameCommentRecord.b(source);
			case 2 -> NameCommentRecord.a(source);
			case 3 -> source.getNameText();
			default -> source.getCommentText();
		};
	}
}
