/*
 * Exposes one of fourteen NameRecord values through a raw Supplier, chosen by the selector passed
 * at construction and read again at every get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NameRecord;

public final class NameRecordSupplier implements Supplier {

	public final int selector;
	public final NameRecord source;

	public NameRecordSupplier(NameRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		// Selectors 0 to 12 map one to one; 13 and any other value, negatives included, call the
		// static helper NameRecord.c.
		return switch (selector) {
			case 0 -> source.getDataSize();
			case 1 -> source.getBuiltInName();
			case 2 -> NameRecord.b(source);
			case 3 -> source.getNameText();
			case 4 -> source.getNameDefinition();
			case 5 -> source.getCustomMenuText();
			case 6 -> source.getDescriptionText();
			case 7 -> source.getHelpTopicText();
			case 8 -> source.getStatusBarText();
			case 9 -> source.getOptionFlag();
			case 10 -> source.getKeyboardShortcut();
			case 11 -> NameRecord.a(source);
			case 12 -> source.getSheetNumber();
			default -> NameRecord.c(source);
		};
	}
}
