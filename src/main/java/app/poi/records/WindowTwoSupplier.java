/*
 * Reads one WindowTwoRecord setting on demand and returns it as an Object. On each get call, index
 * 0 to 5 picks options, top row, left column, header color, page-break zoom or normal zoom. Any
 * index above 5 or below 0 returns the reserved value.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowTwoRecord;

public final class WindowTwoSupplier implements Supplier {
	// Selects which property of the record is returned.
	public final int index;
	public final WindowTwoRecord source;

	public WindowTwoSupplier(WindowTwoRecord source, int index) {
		this.index = index;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (index) {
		case 0:
			return source.getOptions();
		case 1:
			return source.getTopRow();
		case 2:
			return source.getLeftCol();
		case 3:
			return source.getHeaderColor();
		case 4:
			return source.getPageBreakZoom();
		case 5:
			return source.getNormalZoom();
		default:
			return source.getReserved();
		}
	}
}
