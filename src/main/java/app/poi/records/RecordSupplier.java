/*
 * Binds an untyped target object to a selector so that `get` can read one property of it on demand
 * through the Supplier interface. Each selector from 0 to 28 names one record or bean type and the
 * getter or static accessor to call. `get` casts the target to that type and returns the result as
 * an Object. Nothing is cached: each `get` call reads the target again.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.SaveRecalcRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.TabIdRecord;
import org.apache.poi.hssf.record.TopMarginRecord;
import org.apache.poi.hssf.record.UncalcedRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.UserSViewEnd;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.hssf.record.chart.AxisUsedRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.hssf.record.chart.FontIndexRecord;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesChartGroupIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;
import org.apache.poi.util.IntMapper;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

public final class RecordSupplier implements Supplier {

	/**
	 * Picks both the expected target type and the getter. It must agree with the real class of
	 * `target`, or the cast in `get` throws ClassCastException.
	 */
	public final int selector;

	/**
	 * Held as Object because different selectors expect unrelated types, from HSSF records to
	 * IntMapper and xmlbeans impl classes.
	 */
	public final Object target;

	public RecordSupplier(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object get() {

		// Getters that return primitives, such as the double from the margin records, are
		// autoboxed by the Object return type. For example, selector 10 on a TopMarginRecord
		// yields a Double.
		switch (selector) {
			case 0: return PasswordRev4Record.a((PasswordRev4Record) target);
			case 1: return ((PrecisionRecord) target).getFullPrecision();
			case 2: return ((PrintGridlinesRecord) target).getPrintGridlines();
			case 3: return ((PrintHeadersRecord) target).getPrintHeaders();
			case 4: return ((RefModeRecord) target).getMode();
			case 5: return ((RightMarginRecord) target).getMargin();
			// IntMapper is generic, so the wildcard cast accepts a mapper of any element type.
			case 6: return ((IntMapper<?>) target).getElements();
			case 7: return ((SaveRecalcRecord) target).getRecalc();
			case 8: return ((ScenarioProtectRecord) target).getProtect();
			case 9: return TabIdRecord.a((TabIdRecord) target);
			case 10: return ((TopMarginRecord) target).getMargin();
			case 11: return UncalcedRecord.a((UncalcedRecord) target);
			case 12: return UseSelFSRecord.a((UseSelFSRecord) target);
			case 13: return UserSViewEnd.a((UserSViewEnd) target);
			case 14: return ((VCenterRecord) target).getVCenter();
			case 15: return ((WriteAccessRecord) target).getUsername();
			// Selector 16 reads from a conditional-formatting threshold rather than a record; the
			// switch mixes record and non-record targets.
			case 16: return ((ColorGradientThreshold) target).getPosition();
			case 17: return ((AxisLineFormatRecord) target).getAxisType();
			case 18: return ((AxisUsedRecord) target).getNumAxis();
			case 19: return ChartTitleFormatRecord.b((ChartTitleFormatRecord) target);
			case 20: return ((DefaultDataLabelTextPropertiesRecord) target).getCategoryDataType();
			case 21: return ((FontIndexRecord) target).getFontIndex();
			case 22: return ((NumberFormatIndexRecord) target).getFormatIndex();
			case 23: return ((SeriesChartGroupIndexRecord) target).getChartGroupIndex();
			case 24: return ((SeriesIndexRecord) target).getIndex();
			case 25: return ((SeriesLabelsRecord) target).getFormatFlags();
			// The value comes straight from the record's getter. This switch does not copy it.
			case 26: return ((SeriesListRecord) target).getSeriesNumbers();
			case 27: return ((UnitsRecord) target).getUnits();
			case 28: return ((TestCaseImpl.FilesImpl) target).sizeOfFileArray();
			// Selector 29 and every value outside 0 to 28, negatives included, fall here. Such a
			// target must be a TestsDocumentImpl.TestsImpl.
			default: return ((TestsDocumentImpl.TestsImpl) target).sizeOfTestArray();
		}


	}

}
