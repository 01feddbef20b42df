/*
 * Supplies one value from a bound RefreshAllRecord per get call: selector 0 passes the record to
 * the static RefreshAllRecord.a, and any other selector returns getRefreshAll.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RefreshAllRecord;

public final class RefreshAllGetter implements Supplier {
  public final int selector;
  public final RefreshAllRecord record;
  public RefreshAllGetter(RefreshAllRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return RefreshAllRecord.a(record);
      default: return record.getRefreshAll();
    }
  }
}
