/*
 * Supplies one value from a bound ProtectionRev4Record per get call: selector 0 passes the record
 * to the static ProtectionRev4Record.a, and every other selector returns getProtect.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ProtectionRev4Record;

public final class ProtectionRev4Getter implements Supplier {
  public final int selector;
  public final ProtectionRev4Record record;
  public ProtectionRev4Getter(ProtectionRev4Record record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return ProtectionRev4Record.a(record);
      default: return record.getProtect();
    }
  }
}
