/*
 * Reads one of eleven values from an LbsDataSubRecord, mostly through its static single-letter
 * helpers, with getFormula and getNumberOfItems as the only instance getters.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LbsDataSubRecord;

public final class LbsDataSubRecordSupplier implements Supplier {

	public final int selector;
	public final LbsDataSubRecord source;

	public LbsDataSubRecordSupplier(LbsDataSubRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		// Selector 10 and any value outside 0 to 9 reach helper g.
		return switch (selector) {
			case 0 -> LbsDataSubRecord.f(source);
			case 1 -> LbsDataSubRecord.e(source);
			case 2 -> LbsDataSubRecord.c(source);
			case 3 -> LbsDataSubRecord.i(source);
			case 4 -> source.getFormula();
			case 5 -> LbsDataSubRecord.a(source);
			case 6 -> source.getNumberOfItems();
			case 7 -> LbsDataSubRecord.d(source);
			case 8 -> LbsDataSubRecord.b(source);
			case 9 -> LbsDataSubRecord.h(source);
			default -> LbsDataSubRecord.g(source);
		};
	}

}
