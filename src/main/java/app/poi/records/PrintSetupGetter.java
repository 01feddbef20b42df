/*
 * Implements a Supplier bound to one PrintSetupRecord that returns the getter result chosen by the
 * selector on each get call. Selectors 0 to 9 run from paper size through vertical resolution, and
 * any other value returns getHeaderMargin.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PrintSetupRecord;

public final class PrintSetupGetter implements Supplier {
  public final int selector;
  public final PrintSetupRecord record;
  public PrintSetupGetter(PrintSetupRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return record.getPaperSize();
      case 1: return record.getFooterMargin();
      case 2: return record.getCopies();
      case 3: return record.getScale();
      case 4: return record.getPageStart();
      case 5: return record.getFitWidth();
      case 6: return record.getFitHeight();
      case 7: return record.getOptions();
      case 8: return record.getHResolution();
      case 9: return record.getVResolution();
      default: return record.getHeaderMargin();
    }
  }
}
