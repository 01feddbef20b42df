/*
 * Supplies one value from a bound RKRecord per get call: selector 0 passes the record to the
 * static RKRecord.a, and any other selector returns getRKNumber.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RKRecord;

public final class RkNumberGetter implements Supplier {
  public final int selector;
  public final RKRecord record;
  public RkNumberGetter(RKRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return RKRecord.a(record);
      default: return record.getRKNumber();
    }
  }
}
