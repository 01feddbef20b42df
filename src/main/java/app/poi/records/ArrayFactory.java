/*
 * Implements one IntFunction that forwards its int argument to one of thirty static methods,
 * chosen by the selector given at construction, and returns whatever that method produces.
 * Selectors 0 to 28 each map to one method, and every other value, negatives included, goes to
 * CTVectorImpl.p1. No state other than the selector is kept, so one instance can be called
 * repeatedly with different arguments.
 */
package app.poi.records;

import java.util.function.IntFunction;

import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.soap.SOAPArrayType;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory implements IntFunction {
  public final int selector;
  public ArrayFactory(int selector) {this.selector = selector;}
  @Override
  public final Object apply(int arg) {
    switch (this.selector) {
      case 0: return ExtSSTRecord.a(arg);
      case 1: return FeatRecord.a(arg);
      case 2: return MergeCellsRecord.a(arg);
      case 3: return SelectionRecord.b(arg);
      case 4: return ColorGradientFormatting.a(arg);
      case 5: return ColorGradientFormatting.b(arg);
      case 6: return IconMultiStateFormatting.a(arg);
      case 7: return ChartFRTInfoRecord.a(arg);
      case 8: return ChartTitleFormatRecord.a(arg);
      case 9: return ExtRst.b(arg);
      case 10: return PageItemRecord.b(arg);
      case 11: return DownloadedSchemaEntryImpl.s0(arg);
      case 12: return DownloadedSchemaEntryImpl.q0(arg);
      case 13: return SOAPArrayType.c(arg);
      case 14: return SOAPArrayType.a(arg);
      case 15: return SevenZFile.b(arg);
      case 16: return CTVectorImpl.S0(arg);
      case 17: return CTVectorImpl.a1(arg);
      case 18: return CTVectorImpl.x0(arg);
      case 19: return CTVectorImpl.y0(arg);
      case 20: return CTVectorImpl.i2(arg);
      case 21: return CTVectorImpl.A0(arg);
      case 22: return CTVectorImpl.Z0(arg);
      case 23: return CTVectorImpl.E1(arg);
      case 24: return CTVectorImpl.z0(arg);
      case 25: return CTVectorImpl.f1(arg);
      case 26: return CTVectorImpl.H0(arg);
      case 27: return CTVectorImpl.g1(arg);
      case 28: return CTVectorImpl.o2(arg);
      // Any selector outside 0 to 28 lands here, so a mistyped selector silently picks this method
      // instead of failing.
      default: return CTVectorImpl.p1(arg);
    }
  }
}
