/*
 * Implements one Function whose mapping is fixed by a selector given at construction; each apply
 * casts the argument to the type that case expects and returns a converted value. The mappings
 * copy a record or range object, read an id or value out of the argument, narrow its type, or
 * delegate to a static helper. Selectors 0 to 28 each have their own mapping, and every other
 * value, negatives included, returns getCalendarValue.
 */
package app.poi.records;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.xml.namespace.QName;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.hssf.util.CellRangeAddress8Bit;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.facets.SignatureFacet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.impl.common.QNameHelper;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class ValueMapper implements Function {
  public final int selector;
  public ValueMapper(int selector) {this.selector = selector;}
  @Override
  public final Object apply(Object arg) {
    switch (this.selector) {
      // Cases 0, 16 and 17 build a new instance through a constructor taking the same type, so the
      // result is a distinct object from arg; cases 1, 3, 4, 8, 10, 11 and 12 call copy instead.
      case 0: return new ExtSSTRecord.InfoSubRecord((ExtSSTRecord.InfoSubRecord) arg);
      case 1: return ((CellRangeAddress) arg).copy();
      case 2: return ((HSSFRecordTypes) arg).getSid();
      case 3: return ((SubRecord) arg).copy();
      case 4: return ((CellRangeAddress8Bit) arg).copy();
      case 5: return ((SubRecord.SubRecordTypes) arg).getSid();
      case 6: return ((XmlError) arg).toString();
      case 7: return CFRecordsAggregate.b((CFRuleBase) arg);
      case 8: return ((ColumnInfoRecord) arg).copy();
      case 9: return QNameHelper.pretty((QName) arg);
      case 10: return ((ColorGradientThreshold) arg).copy();
      case 11: return ((ExtendedColor) arg).copy();
      case 12: return ((Threshold) arg).copy();
      case 13: return XmlListImpl.A((XmlAnySimpleType) arg);
      // Class.cast returns the same reference after a type check, so this case and case 24 change
      // only the static type; they throw ClassCastException on a mismatched arg and pass a null
      // arg through as null.
      case 14: return SimpleValue.class.cast((XmlObjectBase) arg);
      case 15: return ((XmlObjectBase) arg).getEnumValue();
      case 16: return new PhRun((PhRun) arg);
      case 17: return new FormatRun((FormatRun) arg);
      case 18: return ((SimpleValue) arg).getStringValue();
      case 19: return PackagePropertiesPart.a((Date) arg);
      // Stream.of given a String[] spreads it into one element per entry, not a one-element stream
      // holding the array; a null array throws NullPointerException.
      case 20: return Stream.of((String[]) arg);
      case 21: return DaitchMokotoffSoundex.b((Character) arg);
      case 22: return ((Rule.Phoneme) arg).getPhonemeText();
      case 23: return Rule.h((String) arg);
      case 24: return X509Certificate.class.cast((Certificate) arg);
      // The supplier is invoked on every apply, so the result is whatever get yields at that
      // moment, cast to SignatureFacet.
      case 25: return (SignatureFacet) ((Supplier) arg).get();
      case 26: return SevenZFile.a((Integer) arg);
      case 27: return ((SignatureConfig.CRLEntry) arg).getCrlBytes();
      case 28: return ((SimpleValue) arg).getBigIntegerValue();
      default: return ((SimpleValue) arg).getCalendarValue();
    }
  }
}
