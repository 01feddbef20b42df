/*
 * Stores a DrawingSelectionRecord and a selector so that `get` can call one fixed static accessor
 * on that record later, through the Supplier interface.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DrawingSelectionRecord;

public final class DrawingSelectionSupplier implements Supplier {

	public final int selector;

	public final DrawingSelectionRecord record;

	public DrawingSelectionSupplier(DrawingSelectionRecord record, int selector) {
		this.selector = selector;
		this.record = record;
	}

	@Override
	public final Object get() {

		switch (selector) {
			case 0: return DrawingSelectionRecord.a(record);
			case 1: return DrawingSelectionRecord.b(record);
			case 2: return DrawingSelectionRecord.e(record);
			case 3: return DrawingSelectionRecord.d(record);
			// Any selector outside 0 to 3, negatives included, takes this branch.
			default: return DrawingSelectionRecord.c(record);
		}


	}

}
