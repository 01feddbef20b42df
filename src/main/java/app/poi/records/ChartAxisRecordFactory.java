/*
 * Builds one HSSF record from a RecordInputStream, with the record class chosen by a kind number
 * fixed when the instance is made. Because apply implements RecordConstructor, an instance can be
 * passed wherever that interface is expected and will always produce the same record type. The
 * types include chart records from the chart package, such as axis, frame, plot and series
 * records, alongside sheet and workbook records. Each apply call creates a new record and leaves
 * reading the stream to that record's constructor.
 */
package app.poi.records;

import org.apache.poi.hssf.record.DateWindow1904Record;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HorizontalPageBreakRecord;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.poi.hssf.record.VerticalPageBreakRecord;
import org.apache.poi.hssf.record.WindowProtectRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.hssf.record.chart.AxisParentRecord;
import org.apache.poi.hssf.record.chart.AxisUsedRecord;
import org.apache.poi.hssf.record.chart.BeginRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.chart.EndRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.FontIndexRecord;
import org.apache.poi.hssf.record.chart.FrameRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.hssf.record.chart.ObjectLinkRecord;
import org.apache.poi.hssf.record.chart.PlotAreaRecord;
import org.apache.poi.hssf.record.chart.PlotGrowthRecord;
import org.apache.poi.hssf.record.chart.SeriesChartGroupIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;
import org.apache.poi.hssf.record.chart.SheetPropertiesRecord;

public final class ChartAxisRecordFactory implements HSSFRecordTypes.RecordConstructor {
	// Selects which record type this constructor builds.
	public final int kind;

	/**
	 * kind is stored without a range check; a value outside 0 to 28 is not rejected here but picks
	 * the default branch when apply runs.
	 */
	public ChartAxisRecordFactory(int kind) {
		this.kind = kind;
	}

	/**
	 * Dispatches on kind and passes rs to the chosen constructor, returning the new record; for
	 * example kind 3 yields a FrameRecord built from rs, and kind 12 a WindowProtectRecord.
	 */
	@Override
	public final Record apply(RecordInputStream rs) {
		switch (kind) {
		case 0:
			return new NameRecord(rs);
		case 1:
			return new FontIndexRecord(rs);
		case 2:
			return new ObjectLinkRecord(rs);
		case 3:
			return new FrameRecord(rs);
		case 4:
			return new BeginRecord(rs);
		case 5:
			return new StringRecord(rs);
		case 6:
			return new EndRecord(rs);
		case 7:
			return new PlotAreaRecord(rs);
		case 8:
			return new AxisParentRecord(rs);
		case 9:
			return new SheetPropertiesRecord(rs);
		case 10:
			return new SeriesChartGroupIndexRecord(rs);
		case 11:
			return new AxisUsedRecord(rs);
		case 12:
			return new WindowProtectRecord(rs);
		case 13:
			return new NumberFormatIndexRecord(rs);
		case 14:
			return new ChartTitleFormatRecord(rs);
		case 15:
			return new LinkedDataRecord(rs);
		case 16:
			return new RowRecord(rs);
		case 17:
			return new FontBasisRecord(rs);
		case 18:
			return new AxisOptionsRecord(rs);
		case 19:
			return new DatRecord(rs);
		case 20:
			return new PlotGrowthRecord(rs);
		case 21:
			return new SeriesIndexRecord(rs);
		// Kind 22 is the only branch that ignores rs: it builds an EscherAggregate from the
		// constant true, so this branch reads nothing from the stream.
		case 22:
			return new org.apache.poi.hssf.record.EscherAggregate(true);
		case 23:
			return new VerticalPageBreakRecord(rs);
		case 24:
			return new HorizontalPageBreakRecord(rs);
		case 25:
			return new NoteRecord(rs);
		case 26:
			return new IndexRecord(rs);
		case 27:
			return new SelectionRecord(rs);
		case 28:
			return new FormulaRecord(rs);
		// Every kind not matched above, including negative values and anything from 29 up, lands
		// here, so kind 29 and kind -1 both produce a DateWindow1904Record.
		default:
			return new DateWindow1904Record(rs);
		}
	}
}
