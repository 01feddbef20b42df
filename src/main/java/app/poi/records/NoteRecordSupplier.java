/*
 * Supplies the row, column, flags, shape ID or author of a NoteRecord for selectors 0 to 3 and
 * anything else respectively, read at each get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NoteRecord;

public final class NoteRecordSupplier implements Supplier {

	public final int selector;
	public final NoteRecord source;

	public NoteRecordSupplier(NoteRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getRow();
			case 1 -> source.getColumn();
			case 2 -> source.getFlags();
			case 3 -> source.getShapeId();
			default -> source.getAuthor();
		};
	}
}
