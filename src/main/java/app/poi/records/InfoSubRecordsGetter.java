/*
 * Supplies one value from a bound ExtSSTRecord per get call: selector 0 returns getDataSize, and
 * any other selector returns getInfoSubRecords, both read from the record when get runs.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExtSSTRecord;

public final class InfoSubRecordsGetter implements Supplier {
  public final int selector;
  public final ExtSSTRecord record;
  public InfoSubRecordsGetter(ExtSSTRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return record.getDataSize();
      default: return record.getInfoSubRecords();
    }
  }
}
