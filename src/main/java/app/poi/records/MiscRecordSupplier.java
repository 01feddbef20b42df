/*
 * Reads one value from any of 29 classes from the HSSF record package, or from an IntList, through
 * a single Supplier: the selector decides both which type the untyped source is cast to and which
 * getter or static helper runs. Source and selector must be paired by the caller, since nothing
 * checks them at construction.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.AutoFilterInfoRecord;
import org.apache.poi.hssf.record.BackupRecord;
import org.apache.poi.hssf.record.BookBoolRecord;
import org.apache.poi.hssf.record.BottomMarginRecord;
import org.apache.poi.hssf.record.CalcCountRecord;
import org.apache.poi.hssf.record.CalcModeRecord;
import org.apache.poi.hssf.record.CodepageRecord;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.DateWindow1904Record;
import org.apache.poi.hssf.record.DefaultColWidthRecord;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.FtCfSubRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.GridsetRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.HCenterRecord;
import org.apache.poi.hssf.record.HeaderFooterBase;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.LeftMarginRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.OldStringRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.util.IntList;

public final class MiscRecordSupplier implements Supplier {

	public final int selector;
	/**
	 * Typed as Object because its class varies with the selector; a mismatch surfaces only as a
	 * ClassCastException inside get().
	 */
	public final Object source;

	public MiscRecordSupplier(Object source, int selector) {
		this.selector = selector;
		this.source = source;
	}

	@Override
	public final Object get() {
		// Selectors 0 to 28 are listed explicitly; 29 and above, and all negatives, fall to the
		// PasswordRecord cast, so an out-of-range selector with any other source throws
		// ClassCastException.
		return switch (selector) {
			case 0 -> ((AutoFilterInfoRecord) source).getNumEntries();
			case 1 -> ((BackupRecord) source).getBackup();
			case 2 -> ((BookBoolRecord) source).getSaveLinkValues();
			case 3 -> ((BottomMarginRecord) source).getMargin();
			case 4 -> ((CalcCountRecord) source).getIterations();
			case 5 -> ((CalcModeRecord) source).getCalcMode();
			case 6 -> ((CodepageRecord) source).getCodepage();
			case 7 -> ((ContinueRecord) source).getData();
			case 8 -> ((DateWindow1904Record) source).getWindowing();
			case 9 -> ((DefaultColWidthRecord) source).getColWidth();
			case 10 -> ((DeltaRecord) source).getMaxChange();
			// Cases that call a static single-letter helper, like this one, cast the argument
			// passed to the helper rather than a receiver.
			case 11 -> ExternSheetRecord.a((ExternSheetRecord) source);
			case 12 -> ((FnGroupCountRecord) source).getCount();
			case 13 -> FtCblsSubRecord.a((FtCblsSubRecord) source);
			case 14 -> ((FtCfSubRecord) source).getFlags();
			case 15 -> ((FtPioGrbitSubRecord) source).getFlags();
			case 16 -> ((GridsetRecord) source).getGridset();
			case 17 -> GroupMarkerSubRecord.a((GroupMarkerSubRecord) source);
			case 18 -> ((HCenterRecord) source).getHCenter();
			// The cast to HeaderFooterBase lets any subclass of it be passed with selector 19.
			case 19 -> ((HeaderFooterBase) source).getText();
			case 20 -> HeaderFooterRecord.a((HeaderFooterRecord) source);
			case 21 -> ((HideObjRecord) source).getHideObj();
			// Selector 22 is the only case whose source is not from the record package; toArray
			// hands back an array rather than the list.
			case 22 -> ((IntList) source).toArray();
			case 23 -> InterfaceHdrRecord.a((InterfaceHdrRecord) source);
			case 24 -> ((LeftMarginRecord) source).getMargin();
			case 25 -> NoteStructureSubRecord.a((NoteStructureSubRecord) source);
			case 26 -> ((ObjectProtectRecord) source).getProtect();
			case 27 -> ((OldStringRecord) source).getString();
			case 28 -> PaletteRecord.a((PaletteRecord) source);
			default -> ((PasswordRecord) source).getPassword();
		};
	}

}
