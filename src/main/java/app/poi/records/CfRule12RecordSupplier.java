/*
 * Exposes one of twelve CFRule12Record values through a raw Supplier, with the selector fixed when
 * the instance is built.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;

public final class CfRule12RecordSupplier implements Supplier {

	public final int selector;
	public final CFRule12Record source;

	public CfRule12RecordSupplier(CFRule12Record record, int selector) {
		this.selector = selector;
		this.source = record;
	}

	@Override
	public final Object get() {
		// Selectors 0 to 10 each have their own arm; 11 and every value outside that range reach
		// the static helper c rather than failing.
		return switch (selector) {
			case 0 -> CFRule12Record.f(source);
			case 1 -> CFRule12Record.d(source);
			case 2 -> source.getDataBarFormatting();
			case 3 -> source.getMultiStateFormatting();
			case 4 -> source.getColorGradientFormatting();
			case 5 -> source.getFutureHeader();
			case 6 -> CFRule12Record.g(source);
			case 7 -> source.getParsedExpressionScale();
			case 8 -> CFRule12Record.b(source);
			case 9 -> source.getPriority();
			case 10 -> CFRule12Record.e(source);
			default -> CFRule12Record.c(source);
		};
	}
}
