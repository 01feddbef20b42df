/*
 * Supplies the add-menu count for selector 0 and the delete-menu count for any other selector from
 * an MMSRecord, read each time get() is called.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MMSRecord;

public final class MmsRecordSupplier implements Supplier {

	public final int selector;
	public final MMSRecord source;

	public MmsRecordSupplier(MMSRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getAddMenuCount();
			default -> source.getDelMenuCount();
		};
	}
}
