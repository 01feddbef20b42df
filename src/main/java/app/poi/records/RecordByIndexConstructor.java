/*
 * Builds an Apache POI HSSF record from a RecordInputStream, with the record class chosen by an
 * index fixed at construction. As an HSSFRecordTypes.RecordConstructor, an instance fits wherever
 * POI expects a function from stream to record. apply() maps indices 0 to 28 to twenty-nine record
 * classes and every other index to ViewDefinitionRecord. The chosen constructor reads its data
 * from the stream, so the index must match the record actually in that stream; otherwise another
 * class parses those bytes.
 */
package app.poi.records;

import org.apache.poi.hssf.record.AutoFilterInfoRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.CRNCountRecord;
import org.apache.poi.hssf.record.CRNRecord;
import org.apache.poi.hssf.record.CalcCountRecord;
import org.apache.poi.hssf.record.CalcModeRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.CountryRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.GridsetRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.HCenterRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.hssf.record.ObjRecord;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SCLRecord;
import org.apache.poi.hssf.record.SaveRecalcRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.UncalcedRecord;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.WSBoolRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.WriteProtectRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;

public final class RecordByIndexConstructor implements HSSFRecordTypes.RecordConstructor {

    /**
     * Picks the record class in apply(). It is the only field, so one instance can build any
     * number of records of its type from different streams.
     */
    public final int i;
    public RecordByIndexConstructor(int i){
        this.i = i;
    }
    @Override
    public Record apply(RecordInputStream recordInputStream) {
        return switch (i) {
            case 0 -> new UnknownRecord(recordInputStream);
            case 1 -> new CRNCountRecord(recordInputStream);
            case 2 -> new CRNRecord(recordInputStream);
            case 3 -> new WriteAccessRecord(recordInputStream);
            case 4 -> new CalcCountRecord(recordInputStream);
            case 5 -> new FileSharingRecord(recordInputStream);
            case 6 -> new ObjRecord(recordInputStream);
            case 7 -> new UncalcedRecord(recordInputStream);
            case 8 -> new SaveRecalcRecord(recordInputStream);
            case 9 -> new ObjectProtectRecord(recordInputStream);
            case 10 -> new ColumnInfoRecord(recordInputStream);
            case 11 -> new TableRecord(recordInputStream);
            case 12 -> new GutsRecord(recordInputStream);
            case 13 -> new WSBoolRecord(recordInputStream);
            case 14 -> new GridsetRecord(recordInputStream);
            case 15 -> new HCenterRecord(recordInputStream);
            case 16 -> new CalcModeRecord(recordInputStream);
            case 17 -> new VCenterRecord(recordInputStream);
            case 18 -> new BoundSheetRecord(recordInputStream);
            case 19 -> new WriteProtectRecord(recordInputStream);
            case 20 -> new CountryRecord(recordInputStream);
            case 21 -> new HideObjRecord(recordInputStream);
            case 22 -> new PasswordRecord(recordInputStream);
            case 23 -> new PaletteRecord(recordInputStream);
            case 24 -> new FnGroupCountRecord(recordInputStream);
            case 25 -> new AutoFilterInfoRecord(recordInputStream);
            case 26 -> new SCLRecord(recordInputStream);
            case 27 -> new PrintSetupRecord(recordInputStream);
            case 28 -> new PrecisionRecord(recordInputStream);
            // Any index outside 0 to 28, for example 29 or -1, reaches this branch and parses the
            // stream as a ViewDefinitionRecord. No exception is raised here for an unexpected
            // index.
            default -> new ViewDefinitionRecord(recordInputStream);
        };
    }
}
