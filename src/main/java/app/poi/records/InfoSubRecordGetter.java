/*
 * Supplies one value from a bound ExtSSTRecord.InfoSubRecord per get call: selector 0 returns
 * getStreamPos, and every other selector returns getBucketSSTOffset, read from the record each
 * time.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExtSSTRecord;

public final class InfoSubRecordGetter implements Supplier {
  public final int selector;
  public final ExtSSTRecord.InfoSubRecord record;
  public InfoSubRecordGetter(ExtSSTRecord.InfoSubRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return record.getStreamPos();
      default: return record.getBucketSSTOffset();
    }
  }
}
