/*
 * Holds a HyperlinkRecord and an index and, on each get call, reads the selected value from the
 * record at that moment, so later changes to the record show up. Indexes 0 to 7 pick a getter or
 * one of the static helpers a and b; any other index returns the address.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.HyperlinkRecord;

public final class HyperlinkSupplier implements Supplier {
	// Selects which property of the record is returned.
	public final int index;
	public final HyperlinkRecord source;

	public HyperlinkSupplier(HyperlinkRecord source, int index) {
		this.index = index;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (index) {
		case 0:
			return source.getLinkOptions();
		case 1:
			return HyperlinkRecord.b(source);
		case 2:
			return source.getGuid();
		case 3:
			return HyperlinkRecord.a(source);
		case 4:
			return source.getLabel();
		case 5:
			return source.getTargetFrame();
		case 6:
			return source.getMoniker();
		case 7:
			return source.getTextMark();
		default:
			return source.getAddress();
		}
	}
}
