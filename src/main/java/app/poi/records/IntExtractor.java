/*
 * Implements a ToIntFunction that turns one object into an int by a route fixed by the selector.
 * Depending on the selector, it reads an id, mask, property number or int value from the argument,
 * unboxes an Integer, or passes the argument to a static helper.
 */
package app.poi.records;

import java.util.function.ToIntFunction;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.util.BitField;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.soap.SOAPArrayType;

public final class IntExtractor implements ToIntFunction {
  public final int selector;
  public IntExtractor(int selector) {this.selector = selector;}
  @Override
  public final int applyAsInt(Object arg) {
    switch (this.selector) {
      case 0: return ((HSSFRecordTypes) arg).getSid();
      case 1: return ((SimpleValue) arg).getIntValue();
      case 2: return SOAPArrayType.b((String) arg);
      // A null Integer here throws NullPointerException on unboxing, and a non-Integer argument
      // throws ClassCastException.
      case 3: return (Integer) arg;
      case 4: return MetadataBandGroup.h((String) arg);
      case 5: return ClassConstantPool.a((ClassFileEntry) arg);
      case 6: return ((BitField) arg).getMask();
      default: return ((EscherProperty) arg).getPropertyNumber();
    }
  }
}
