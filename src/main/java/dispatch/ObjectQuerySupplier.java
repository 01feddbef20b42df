/*
 * Turns one target object and a fixed opcode into a Supplier. Each get call casts the target to
 * the class the opcode selects and returns one value read from it, such as a formula token's
 * value, a Word element's child count or a record's row number. The target is held as a plain
 * Object, so a target whose class does not match the opcode is only caught when get throws
 * ClassCastException, not at construction. Primitive results are autoboxed, so the returned type
 * varies by opcode.
 */
package dispatch;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.ReaderInputStream;
import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.ss.formula.ptg.BoolPtg;
import org.apache.poi.ss.formula.ptg.ErrPtg;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.poi.ss.formula.ptg.MemFuncPtg;
import org.apache.poi.ss.formula.ptg.NamePtg;
import org.apache.poi.ss.formula.ptg.NumberPtg;
import org.apache.poi.ss.formula.ptg.RefErrorPtg;
import org.apache.poi.ss.formula.ptg.StringPtg;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

// Supplies a value read from the target, which is cast to the type chosen by opcode.
public final class ObjectQuerySupplier implements Supplier {

	/**
	 * Declared as Object because the opcodes span unrelated classes; the opcode alone decides
	 * which cast get applies.
	 */
	public final Object target;
	public final int opcode;
	public ObjectQuerySupplier(Object target, int opcode) {
		this.opcode = opcode;
		this.target = target;
	}

	@Override
	public Object get () {
		// Opcodes below 0 or above 27 all fall to the default, which expects a
		// MissingRowDummyRecord; for example, opcode 40 with a StringPtg target throws
		// ClassCastException instead of returning the string.
		switch(opcode) {
			case 27:
				return ((ClassID) target).toString();
			case 26:
				return ReaderInputStream.Builder.b((ReaderInputStream.Builder) target);
			case 25:
				return CharSequenceInputStream.Builder.c((CharSequenceInputStream.Builder) target);
			case 24:
				return GenericRecordXmlWriter.a(target);
			case 23:
				return ((CTShapeImpl) target).X();
			case 22: {
				// counts the child elements of the third property while holding the store lock
				XmlObjectBase groupShape = (CTGroupShapeImpl) target;
				// check_orphaned runs inside the lock and before get_store, so the attachment test
				// and the count see the same state of the element.
				synchronized (groupShape.monitor()) {
					groupShape.check_orphaned();
					return groupShape.get_store().count_elements(CTGroupShapeImpl.a[2]);
				}
			}
			case 21:
				return ((StringPtg) target).getValue();
			case 20:
				return RefErrorPtg.a((RefErrorPtg) target);
			case 19:
				// This value comes back boxed as a Double, and case 12 as a Boolean, so callers
				// must not assume every result is an Integer.
				return ((NumberPtg) target).getValue();
			case 18:
				return ((NamePtg) target).getIndex();
			case 17:
				return ((MemFuncPtg) target).getLenRefSubexpression();
			case 16:
				return ((MemErrPtg) target).getLenRefSubexpression();
			case 15:
				return ((MemAreaPtg) target).getLenRefSubexpression();
			case 14:
				return ((IntPtg) target).getValue();
			case 13:
				return ((ErrPtg) target).getErrorCode();
			case 12:
				return ((BoolPtg) target).getValue();
			case 11:
				return IOCase.b((String) target);
			case 10:
				// Cases 10 down to 0 each report how many elements one repeated child holds; an
				// element with none of them returns 0.
				return ((CTTblGridBaseImpl) target).sizeOfGridColArray();
			case 9:
				return ((CTTabsImpl) target).sizeOfTabArray();
			case 8:
				return ((CTStylesImpl) target).sizeOfStyleArray();
			case 7:
				return ((CTStyleImpl) target).sizeOfTblStylePrArray();
			case 6:
				return ((CTSmartTagPrImpl) target).sizeOfAttrArray();
			case 5:
				return ((CTSdtEndPrImpl) target).sizeOfRPrArray();
			case 4:
				return ((CTSdtDropDownListImpl) target).sizeOfListItemArray();
			case 3:
				return ((CTSdtComboBoxImpl) target).sizeOfListItemArray();
			case 2:
				return ((CTNumImpl) target).sizeOfLvlOverrideArray();
			case 1:
				return ((CTLatentStylesImpl) target).sizeOfLsdExceptionArray();
			case 0:
				return ((CTFootnotesImpl) target).sizeOfFootnoteArray();
			default:
				return ((MissingRowDummyRecord) target).getRowNumber();
		}
	}
}
