/*
 * Supplies one value from a bound ProtectRecord per get call: selector 0 passes the record to the
 * static ProtectRecord.a, and any other selector returns getProtect.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ProtectRecord;

public final class ProtectGetter implements Supplier {
  public final int selector;
  public final ProtectRecord record;
  public ProtectGetter(ProtectRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return ProtectRecord.a(record);
      default: return record.getProtect();
    }
  }
}
