/*
 * Creates one HSSF record per apply call from a RecordInputStream, with the record class picked by
 * a kind number that never changes after construction. The cases cover custom-view markers,
 * external book links, protection and password records, conditional formatting, data validation,
 * hyperlinks, BOF, dimensions, and chart block and object records. Each instance thus stands in
 * for a single record type's constructor.
 */
package app.poi.records;

import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.CFHeaderRecord;
import org.apache.poi.hssf.record.CFRuleRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.FeatHdrRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HeaderRecord;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.IterationRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.ProtectRecord;
import org.apache.poi.hssf.record.ProtectionRev4Record;
import org.apache.poi.hssf.record.RecalcIdRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RefreshAllRecord;
import org.apache.poi.hssf.record.SharedFormulaRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.UserSViewEnd;
import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;

public final class SheetRecordFactory implements HSSFRecordTypes.RecordConstructor {
	// Selects which record type this constructor builds.
	public final int kind;

	/**
	 * kind is not range-checked; a value the switch does not list ends up building a
	 * DataLabelExtensionRecord.
	 */
	public SheetRecordFactory(int kind) {
		this.kind = kind;
	}

	/**
	 * Passes rs to the constructor chosen by kind and returns the new record; kind 11 for example
	 * yields a HyperlinkRecord and kind 18 a BOFRecord.
	 */
	@Override
	public final Record apply(RecordInputStream rs) {
		// Begin and end pairs, such as UserSViewBegin and UserSViewEnd or the chart start and end
		// block records, each have their own number, so each half needs its own instance.
		switch (kind) {
		case 0:
			return new UserSViewBegin(rs);
		case 1:
			return new UserSViewEnd(rs);
		case 2:
			return new SupBookRecord(rs);
		case 3:
			return new ProtectionRev4Record(rs);
		case 4:
			return new IterationRecord(rs);
		case 5:
			return new CFHeaderRecord(rs);
		case 6:
			return new FormatRecord(rs);
		case 7:
			return new CFRuleRecord(rs);
		case 8:
			return new DVALRecord(rs);
		case 9:
			return new TextObjectRecord(rs);
		case 10:
			return new RefreshAllRecord(rs);
		case 11:
			return new HyperlinkRecord(rs);
		case 12:
			return new PasswordRev4Record(rs);
		case 13:
			return new DVRecord(rs);
		case 14:
			return new RecalcIdRecord(rs);
		case 15:
			return new DimensionsRecord(rs);
		case 16:
			return new ProtectRecord(rs);
		case 17:
			return new SharedFormulaRecord(rs);
		case 18:
			return new BOFRecord(rs);
		case 19:
			return new ChartFRTInfoRecord(rs);
		case 20:
			return new ChartStartBlockRecord(rs);
		case 21:
			return new BlankRecord(rs);
		case 22:
			return new ChartEndBlockRecord(rs);
		case 23:
			return new ChartStartObjectRecord(rs);
		case 24:
			return new HeaderRecord(rs);
		case 25:
			return new ChartEndObjectRecord(rs);
		case 26:
			return new CatLabRecord(rs);
		case 27:
			return new FeatHdrRecord(rs);
		case 28:
			return new FeatRecord(rs);
		// Any kind outside 0 to 28, for example 29 or -5, builds a DataLabelExtensionRecord.
		default:
			return new DataLabelExtensionRecord(rs);
		}
	}
}
