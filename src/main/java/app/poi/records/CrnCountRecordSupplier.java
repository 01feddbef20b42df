/*
 * Returns either the CRN count (selector 0) or the result of the static helper CRNCountRecord.a
 * (any other selector) for the wrapped record, evaluated at each get() call.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNCountRecord;

public final class CrnCountRecordSupplier implements Supplier {

	public final int selector;
	public final CRNCountRecord source;

	public CrnCountRecordSupplier(CRNCountRecord record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		return switch (selector) {
			case 0 -> source.getNumberOfCRNs();
			default -> CRNCountRecord.a(source);
		};
	}
}
