/*
 * Builds one HSSF record per apply call, with the record class chosen by a kind number fixed when
 * the instance is made. The cases span pivot-table records, cell records such as MulRK, RK,
 * MulBlank and LabelSST, and window, drawing, shared-string, merge and style records. Each
 * instance therefore stands for one record type wherever a RecordConstructor is expected. All but
 * one branch pass rs to a record constructor.
 */
package app.poi.records;

import org.apache.poi.hssf.record.BookBoolRecord;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.DSFRecord;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.DrawingGroupRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.InterfaceEndRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.MMSRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.MulBlankRecord;
import org.apache.poi.hssf.record.MulRKRecord;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.TabIdRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hssf.record.pivottable.StreamIDRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;

public final class MiscRecordFactory implements HSSFRecordTypes.RecordConstructor {
	// Selects which record type this constructor builds.
	public final int kind;

	/**
	 * Any int is accepted; an unknown number is not an error but selects the default DSFRecord
	 * when apply runs.
	 */
	public MiscRecordFactory(int kind) {
		this.kind = kind;
	}

	/**
	 * Returns the record chosen by kind, built from rs; kind 14 for example yields an RKRecord,
	 * and kind 21 an SSTRecord.
	 */
	@Override
	public final Record apply(RecordInputStream rs) {
		switch (kind) {
		case 0:
			return new ViewFieldsRecord(rs);
		case 1:
			return new PageItemRecord(rs);
		case 2:
			return new MulBlankRecord(rs);
		case 3:
			return new WindowTwoRecord(rs);
		case 4:
			return new MulRKRecord(rs);
		case 5:
			return new MMSRecord(rs);
		case 6:
			return new DataItemRecord(rs);
		case 7:
			return new StreamIDRecord(rs);
		case 8:
			return new DBCellRecord(rs);
		case 9:
			return new BookBoolRecord(rs);
		case 10:
			return new RefModeRecord(rs);
		case 11:
			return new ScenarioProtectRecord(rs);
		case 12:
			return new ExtendedFormatRecord(rs);
		case 13:
			return new InterfaceHdrRecord(rs);
		case 14:
			return new RKRecord(rs);
		// Kind 15 uses the static InterfaceEndRecord.create factory instead of a constructor, so
		// the returned object is decided by that method rather than by a new expression here.
		case 15:
			return InterfaceEndRecord.create(rs);
		case 16:
			return new ViewSourceRecord(rs);
		case 17:
			return new MergeCellsRecord(rs);
		case 18:
			return new DrawingGroupRecord(rs);
		case 19:
			return new DrawingRecord(rs);
		case 20:
			return new DrawingSelectionRecord(rs);
		case 21:
			return new SSTRecord(rs);
		case 22:
			return new DeltaRecord(rs);
		case 23:
			return new LabelSSTRecord(rs);
		case 24:
			return new ExtSSTRecord(rs);
		case 25:
			return new StyleRecord(rs);
		case 26:
			return new ExtendedPivotTableViewFieldsRecord(rs);
		case 27:
			return new TabIdRecord(rs);
		case 28:
			return new UseSelFSRecord(rs);
		// Kinds that are not listed, such as 29 or -1, fall through to here and build a DSFRecord.
		default:
			return new DSFRecord(rs);
		}
	}
}
