/*
 * Exposes one LabelRecord property per instance: row, column, XF index, string length and the
 * uncompressed-Unicode flag for selectors 0 to 4, and the string value for anything else.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LabelRecord;

public final class LabelRecordSupplier implements Supplier {

	public final int selector;
	public final LabelRecord source;

	public LabelRecordSupplier(LabelRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getRow();
			case 1 -> source.getColumn();
			case 2 -> source.getXFIndex();
			case 3 -> source.getStringLength();
			case 4 -> source.isUnCompressedUnicode();
			default -> source.getValue();
		};
	}

}
