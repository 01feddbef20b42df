/*
 * Wraps one ArrayRecord and an index so that get reads one chosen value at call time: index 0
 * gives the range, 1 and 2 go through the static helpers b and a, and any other index, including
 * negatives, goes through c.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ArrayRecord;

public final class ArraySupplier implements Supplier {
	// Selects which property of the record is returned.
	public final int index;
	public final ArrayRecord source;

	public ArraySupplier(ArrayRecord source, int index) {
		this.index = index;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (index) {
		case 0:
			return source.getRange();
		case 1:
			return ArrayRecord.b(source);
		case 2:
			return ArrayRecord.a(source);
		default:
			return ArrayRecord.c(source);
		}
	}
}
