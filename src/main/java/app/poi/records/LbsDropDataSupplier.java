/*
 * Reads one value from an LbsDropData nested in LbsDataSubRecord, using its static helpers b, c, e
 * and a for selectors 0 to 3 and d for the rest.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LbsDataSubRecord;

public final class LbsDropDataSupplier implements Supplier {

	public final int selector;
	public final LbsDataSubRecord.LbsDropData data;

	public LbsDropDataSupplier(LbsDataSubRecord.LbsDropData data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final Object get() {
		// Negative selectors also land on d.
		return switch (selector) {
			case 0 -> LbsDataSubRecord.LbsDropData.b(data);
			case 1 -> LbsDataSubRecord.LbsDropData.c(data);
			case 2 -> LbsDataSubRecord.LbsDropData.e(data);
			case 3 -> LbsDataSubRecord.LbsDropData.a(data);
			default -> LbsDataSubRecord.LbsDropData.d(data);
		};
	}

}
