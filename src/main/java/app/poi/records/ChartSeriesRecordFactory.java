/*
 * Maps a kind number, fixed per instance, to one HSSF record constructor and builds that record
 * from a RecordInputStream when apply is called. It covers the version-12 conditional-format
 * records, number, label and bool-or-error cell records, header and footer records, and a run of
 * chart series, axis, legend and formatting records. This lets one class serve as the
 * RecordConstructor for many record types, with one instance per type. Each apply call constructs
 * a new record and leaves reading the stream to that record's constructor.
 */
package app.poi.records;

import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.CFHeader12Record;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.FooterRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;

public final class ChartSeriesRecordFactory implements HSSFRecordTypes.RecordConstructor {
	// Selects which record type this constructor builds.
	public final int kind;

	/**
	 * No validation happens here; the number only matters when apply runs, where an unmatched
	 * value takes the default branch.
	 */
	public ChartSeriesRecordFactory(int kind) {
		this.kind = kind;
	}

	/**
	 * Returns a new record of the type chosen by kind, passing rs straight to its constructor; for
	 * instance kind 9 gives a SeriesRecord and kind 24 a BoolErrRecord.
	 */
	@Override
	public final Record apply(RecordInputStream rs) {
		// Cases 0 to 28 are listed explicitly, and each number is the only link to its record
		// type, so renumbering a case changes what instances created with that number build.
		switch (kind) {
		case 0:
			return new CFHeader12Record(rs);
		case 1:
			return new CFRule12Record(rs);
		case 2:
			return new NumberRecord(rs);
		case 3:
			return new TableStylesRecord(rs);
		case 4:
			return new NameCommentRecord(rs);
		case 5:
			return new HeaderFooterRecord(rs);
		case 6:
			return new FooterRecord(rs);
		case 7:
			return new UnitsRecord(rs);
		case 8:
			return new ChartRecord(rs);
		case 9:
			return new SeriesRecord(rs);
		case 10:
			return new DataFormatRecord(rs);
		case 11:
			return new LineFormatRecord(rs);
		case 12:
			return new AreaFormatRecord(rs);
		case 13:
			return new LabelRecord(rs);
		case 14:
			return new SeriesLabelsRecord(rs);
		case 15:
			return new SeriesTextRecord(rs);
		case 16:
			return new ChartFormatRecord(rs);
		case 17:
			return new LegendRecord(rs);
		case 18:
			return new ExternSheetRecord(rs);
		case 19:
			return new SeriesListRecord(rs);
		case 20:
			return new BarRecord(rs);
		case 21:
			return new AreaRecord(rs);
		case 22:
			return new AxisRecord(rs);
		case 23:
			return new TickRecord(rs);
		case 24:
			return new BoolErrRecord(rs);
		case 25:
			return new ValueRangeRecord(rs);
		case 26:
			return new CategorySeriesAxisRecord(rs);
		case 27:
			return new AxisLineFormatRecord(rs);
		case 28:
			return new DefaultDataLabelTextPropertiesRecord(rs);
		// Any kind outside 0 to 28, such as 29 or a negative value, builds a TextRecord.
		default:
			return new TextRecord(rs);
		}
	}
}
