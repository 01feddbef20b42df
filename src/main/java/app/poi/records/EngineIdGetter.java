/*
 * Supplies one value from a bound RecalcIdRecord on each get: selector 0 passes the record to the
 * static RecalcIdRecord.a, and every other selector returns getEngineId.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RecalcIdRecord;

public final class EngineIdGetter implements Supplier {
  public final int selector;
  public final RecalcIdRecord record;
  public EngineIdGetter(RecalcIdRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return RecalcIdRecord.a(record);
      default: return record.getEngineId();
    }
  }
}
