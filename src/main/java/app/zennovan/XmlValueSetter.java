/*
 * Performs one two-argument write that kind selects. Kinds 0 to 11 set a typed value on an
 * XmlObjectBase through its matching setter. Kinds 12 to 14 pass both arguments to static helpers.
 * The remaining kinds add v to a Guava builder. Both arguments are cast to the types their kind
 * expects, so a mismatched pair throws ClassCastException.
 */
package app.zennovan;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;
import com.zaxxer.sparsebits.SparseBitSet;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

import javax.xml.namespace.QName;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;
import org.apache.poi.openxml4j.opc.PackagePartCollection;
import org.apache.poi.poifs.nio.FileBackedDataSource;
import org.apache.xmlbeans.GDate;
import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlValueSetter implements BiConsumer {
    // selects which of the two-argument operations accept runs
    public final int kind;

    public XmlValueSetter(int k) { kind=k; }

    @Override
    public final void accept(Object o,Object v) {
        switch(kind) {
            // Kind 0 passes v on as a plain Object. Kinds 1 to 11 first cast it to the setter's
            // parameter type, which throws on a mismatch.
            case  0:((XmlObjectBase)o).setObjectValue(v);break;
            case  1:((XmlObjectBase)o).setBigDecimalValue((BigDecimal)v);break;
            case  2:((XmlObjectBase)o).setBigIntegerValue((BigInteger)v);break;
            case  3:((XmlObjectBase)o).setGDurationValue((GDuration)v);break;
            case  4:((XmlObjectBase)o).setDateValue((Date)v);break;
            case  5:((XmlObjectBase)o).setGDateValue((GDate)v);break;
            case  6:((XmlObjectBase)o).setListValue((List)v);break;
            case  7:((XmlObjectBase)o).setByteArrayValue((byte[])v);break;
            case  8:((XmlObjectBase)o).setEnumValue((StringEnumAbstractBase)v);break;
            case  9:((XmlObjectBase)o).setStringValue((String)v);break;
            case 10:((XmlObjectBase)o).setCalendarValue((Calendar)v);break;
            case 11:((XmlObjectBase)o).setQNameValue((QName)v);break;
            // Kinds 12 to 14 only cast o and v and pass them on; the effect lies in those helpers.
            case 12:PackagePartCollection.b((SparseBitSet)o,(SparseBitSet)v);break;
            case 13:DaitchMokotoffSoundex.c((Character)o,(List)v);break;
            case 14:FileBackedDataSource.a((ByteBuffer)o,(ByteBuffer)v);break;
            case 15:{
                ImmutableRangeSet.Builder builder=(ImmutableRangeSet.Builder)o;
                Range range=(Range)v;
                // This runs before the add, so the range reaches builder.a only after its
                // emptiness and a message naming it have gone to Preconditions.f.
                Preconditions.f(!range.isEmpty(),"range must not be empty, but was %s",range);
                builder.a.add(range);
                break;
            }
            case 16:((ImmutableList.Builder)o).add(v);break;
            // Every kind outside 0 to 16, negative ones included, ends here, so o must then be an
            // ImmutableSet.Builder.
            default:((ImmutableSet.Builder)o).add(v);break;
        }
    }
}
