/*
 * Exposes one field of a BOFRecord as a Supplier, chosen by the selector: 0 to 5 map to fixed
 * getters or BOFRecord.a, and every other value, negatives included, yields the required version.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BOFRecord;

public final class BofRecordSupplier implements Supplier {

	public final int selector;
	public final BOFRecord source;

	public BofRecordSupplier(BOFRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}


	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getVersion();
			case 1 -> source.getType();
			case 2 -> BOFRecord.a(source);
			case 3 -> source.getBuild();
			case 4 -> source.getBuildYear();
			case 5 -> source.getHistoryBitMask();
			default -> source.getRequiredVersion();
		};
	}

}
