/*
 * Gives a Supplier view over one value of a WindowProtectRecord, read when get is called. Index 0
 * returns WindowProtectRecord.a(source), and every other index, whether 1, 5 or negative, returns
 * getProtect().
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowProtectRecord;

public final class WindowProtectSupplier implements Supplier {
	// Selects which property of the record is returned.
	public final int index;
	public final WindowProtectRecord source;

	public WindowProtectSupplier(WindowProtectRecord source, int index) {
		this.index = index;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (index) {
		case 0:
			return WindowProtectRecord.a(source);
		default:
			return source.getProtect();
		}
	}
}
