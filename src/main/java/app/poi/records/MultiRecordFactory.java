/*
 * Implements four callback interfaces in one class. These are a RecordConstructor for main HSSF
 * records, a SubRecord constructor reading from a LittleEndianInput, androidx Function through
 * apply(Object), and h3.a_2 through a. The two record methods share kind but list different
 * ranges: 0 to 17 for records and 19 to 26 for sub-records. A given kind therefore names a
 * specific type in at most one of them, and the other method falls to its default. The two
 * single-argument methods ignore kind and forward to helpers.
 */
package app.poi.records;

import androidx.arch.core.util.Function;

import com.applovin.impl.a3;
import com.applovin.impl.h3;
import com.applovin.impl.j3;
import com.applovin.impl.v4;

import org.apache.poi.hssf.record.ArrayRecord;
import org.apache.poi.hssf.record.BackupRecord;
import org.apache.poi.hssf.record.BottomMarginRecord;
import org.apache.poi.hssf.record.CodepageRecord;
import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DefaultColWidthRecord;
import org.apache.poi.hssf.record.DefaultRowHeightRecord;
import org.apache.poi.hssf.record.EOFRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.EndSubRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.FilePassRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.FtCfSubRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.LeftMarginRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.TopMarginRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.util.LittleEndianInput;

// Serves as record constructor, sub-record constructor and callback; kind picks the record type.
public final class MultiRecordFactory
		implements HSSFRecordTypes.RecordConstructor, SubRecord.SubRecordTypes.RecordConstructor, Function, h3.a_2 {
	/**
	 * Read by both record-building methods; apply(Object) and a never use it.
	 */
	public final int kind;

	public MultiRecordFactory(int kind) {
		this.kind = kind;
	}

	/**
	 * Builds a main record from rs for kinds 0 to 17; for example kind 7 gives an ArrayRecord and
	 * kind 10 an EOFRecord.
	 */
	@Override
	public Record apply(RecordInputStream rs) {
		switch (kind) {
		case 0:
			return new ExternalNameRecord(rs);
		case 1:
			return new LeftMarginRecord(rs);
		case 2:
			return new RightMarginRecord(rs);
		case 3:
			return new TopMarginRecord(rs);
		case 4:
			return new BottomMarginRecord(rs);
		case 5:
			return new PrintHeadersRecord(rs);
		case 6:
			return new PrintGridlinesRecord(rs);
		case 7:
			return new ArrayRecord(rs);
		case 8:
			return new FilePassRecord(rs);
		case 9:
			return new FontRecord(rs);
		case 10:
			return new EOFRecord(rs);
		case 11:
			return new ContinueRecord(rs);
		case 12:
			return new WindowOneRecord(rs);
		case 13:
			return new BackupRecord(rs);
		case 14:
			return new PaneRecord(rs);
		case 15:
			return new CodepageRecord(rs);
		case 16:
			return new DConRefRecord(rs);
		case 17:
			return new DefaultColWidthRecord(rs);
		// Kind 18 and every unlisted kind, including 19 and above and negatives, produce a
		// DefaultRowHeightRecord.
		default:
			return new DefaultRowHeightRecord(rs);
		}
	}

	/**
	 * Builds a sub-record for kinds 19 to 26, passing the input, the sub-record id and its size
	 * straight to the constructor; kind 24 for example gives an EmbeddedObjectRefSubRecord.
	 */
	@Override
	public SubRecord apply(LittleEndianInput s, int id, int size) {
		switch (kind) {
		case 19:
			return new CommonObjectDataSubRecord(s, id, size);
		case 20:
			return new EndSubRecord(s, id, size);
		case 21:
			return new GroupMarkerSubRecord(s, id, size);
		case 22:
			return new FtCfSubRecord(s, id, size);
		case 23:
			return new FtPioGrbitSubRecord(s, id, size);
		case 24:
			return new EmbeddedObjectRefSubRecord(s, id, size);
		case 25:
			return new FtCblsSubRecord(s, id, size);
		case 26:
			return new NoteStructureSubRecord(s, id, size);
		// Every other kind, including all main-record kinds 0 to 18, yields an LbsDataSubRecord.
		default:
			return new LbsDataSubRecord(s, id, size);
		}
	}

	/**
	 * Casts obj to v4 and returns a3.h of it; a non-null argument of another type throws
	 * ClassCastException.
	 */
	@Override
	public Object apply(Object obj) {
		return a3.h((v4) obj);
	}

	/**
	 * Casts obj to Long and returns j3.b of it; a non-null argument of another type throws
	 * ClassCastException.
	 */
	@Override
	public Object a(Object obj) {
		return j3.b((Long) obj);
	}
}
