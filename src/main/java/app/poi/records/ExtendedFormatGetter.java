/*
 * Implements a Supplier tied to one ExtendedFormatRecord that, on each get, returns the result of
 * the getter chosen by the selector fixed at construction. Thirty getters are reachable: selectors
 * 0 to 28 each name one, and any other value returns getLeftBorderPaletteIdx. The record is held
 * by reference and read when get runs, so changes made to it after construction show up in the
 * next result.
 */
package app.poi.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExtendedFormatRecord;

public final class ExtendedFormatGetter implements Supplier {
  public final int selector;
  public final ExtendedFormatRecord record;
  public ExtendedFormatGetter(ExtendedFormatRecord record, int selector) {this.selector = selector; this.record = record;}
  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: return record.getXFType();
      case 1: return record.getRightBorderPaletteIdx();
      case 2: return record.getFontIndex();
      case 3: return record.getDiag();
      case 4: return record.getAdtlPaletteOptions();
      case 5: return record.getTopBorderPaletteIdx();
      case 6: return record.getBottomBorderPaletteIdx();
      case 7: return record.getAdtlDiag();
      case 8: return record.getAdtlDiagLineStyle();
      case 9: return record.getAdtlFillPattern();
      case 10: return record.getFillPaletteOptions();
      case 11: return record.getIndent();
      case 12: return record.getFillForeground();
      case 13: return record.getFillBackground();
      case 14: return record.getFormatIndex();
      case 15: return record.getCellOptions();
      case 16: return record.getParentIndex();
      case 17: return record.getAlignmentOptions();
      case 18: return record.getAlignment();
      case 19: return record.getVerticalAlignment();
      case 20: return record.getRotation();
      case 21: return record.getIndentionOptions();
      case 22: return record.getReadingOrder();
      case 23: return record.getBorderOptions();
      case 24: return record.getBorderLeft();
      case 25: return record.getBorderRight();
      case 26: return record.getBorderTop();
      case 27: return record.getBorderBottom();
      case 28: return record.getPaletteOptions();
      default: return record.getLeftBorderPaletteIdx();
    }
  }
}
