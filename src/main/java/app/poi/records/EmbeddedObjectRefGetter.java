/*
 * Implements a Supplier bound to one EmbeddedObjectRefSubRecord and a selector. Each get call
 * passes that record to one of eight static methods of EmbeddedObjectRefSubRecord and returns the
 * result. Selectors 0 to 6 pick a, e, c, f, d, h and g in that order, and any other value picks b.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;

public final class EmbeddedObjectRefGetter implements Supplier {
  public final int selector;
  public final EmbeddedObjectRefSubRecord record;
  public EmbeddedObjectRefGetter(EmbeddedObjectRefSubRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return EmbeddedObjectRefSubRecord.a(record);
      case 1: return EmbeddedObjectRefSubRecord.e(record);
      case 2: return EmbeddedObjectRefSubRecord.c(record);
      case 3: return EmbeddedObjectRefSubRecord.f(record);
      case 4: return EmbeddedObjectRefSubRecord.d(record);
      case 5: return EmbeddedObjectRefSubRecord.h(record);
      case 6: return EmbeddedObjectRefSubRecord.g(record);
      default: return EmbeddedObjectRefSubRecord.b(record);
    }
  }
}
