/*
 * Wraps one XML bean and a fixed integer code so that a caller holding only a Supplier can later
 * read how many child elements of one repeated kind that bean holds. The code picks both the cast
 * and the size method. The types covered are drawing, custom property, math, presentation and
 * spreadsheet types. Nothing is cached: each get call asks the bean again, so the count follows
 * any inserts or removals made since construction. The code-to-type pairing is fixed by the
 * switch, so whoever builds an instance must pass a bean of the type that its code expects.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

// Returns the size of an element array of one of several XML bean types;
// the opcode selects both the target type and the array.
public final class ArraySizeSupplier implements Supplier<Object> {
    /**
     * Typed only as the common XmlBeans base class, so the concrete type is checked by the cast
     * inside get, not when the object is built.
     */
    public final XmlComplexContentImpl target;
    /**
     * Selects the case in get; values 0 to 28 each map to one bean type, and every other value,
     * negatives included, lands on the default case.
     */
    public final int opcode;

    /**
     * Stores both values without any check, so a bean whose type does not match the opcode is only
     * detected when get runs.
     */
    public ArraySizeSupplier(XmlComplexContentImpl target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final Object get() {
        // Each case casts target and boxes the int count. A wrong pairing throws
        // ClassCastException, and a null target throws NullPointerException at the size call.
        // Example: opcode 4 on a table bean with three row children returns Integer 3, and on a
        // bean with none it returns Integer 0.
        switch (opcode) {
            case 0: return Integer.valueOf(((CTOfficeArtExtensionListImpl) target).sizeOfExtArray());
            case 1: return Integer.valueOf(((CTPath2DCubicBezierToImpl) target).sizeOfPtArray());
            case 2: return Integer.valueOf(((CTPath2DListImpl) target).sizeOfPathArray());
            case 3: return Integer.valueOf(((CTTableGridImpl) target).sizeOfGridColArray());
            case 4: return Integer.valueOf(((CTTableImpl) target).sizeOfTrArray());
            case 5: return Integer.valueOf(((CTTableRowImpl) target).sizeOfTcArray());
            case 6: return Integer.valueOf(((CTTableStyleListImpl) target).sizeOfTblStyleArray());
            case 7: return Integer.valueOf(((CTTextBodyImpl) target).sizeOfPArray());
            case 8: return Integer.valueOf(((CTTextTabStopListImpl) target).sizeOfTabArray());
            case 9: return Integer.valueOf(((CTPropertiesImpl) target).sizeOfPropertyArray());
            case 10: return Integer.valueOf(((CTDImpl) target).sizeOfEArray());
            case 11: return Integer.valueOf(((CTMCSImpl) target).sizeOfMcArray());
            case 12: return Integer.valueOf(((CTMImpl) target).sizeOfMrArray());
            // Opcodes 10 and 13 both call sizeOfEArray on different math types; the opcode, not
            // the method name, decides which cast applies.
            case 13: return Integer.valueOf(((CTMRImpl) target).sizeOfEArray());
            case 14: return Integer.valueOf(((CTOMathParaImpl) target).sizeOfOMathArray());
            case 15: return Integer.valueOf(((CTCommentAuthorListImpl) target).sizeOfCmAuthorArray());
            case 16: return Integer.valueOf(((CTCommentListImpl) target).sizeOfCmArray());
            case 17: return Integer.valueOf(((CTCustomerDataListImpl) target).sizeOfCustDataArray());
            case 18: return Integer.valueOf(((CTEmbeddedFontListImpl) target).sizeOfEmbeddedFontArray());
            // Opcodes 0 and 19 both call sizeOfExtArray but cast to different extension list
            // types, so passing one type's bean with the other's opcode throws.
            case 19: return Integer.valueOf(((CTExtensionListImpl) target).sizeOfExtArray());
            case 20: return Integer.valueOf(((CTSlideIdListImpl) target).sizeOfSldIdArray());
            case 21: return Integer.valueOf(((CTSlideMasterIdListImpl) target).sizeOfSldMasterIdArray());
            case 22: return Integer.valueOf(((CTTLTimeConditionListImpl) target).sizeOfCondArray());
            case 23: return Integer.valueOf(((CTAuthorsImpl) target).sizeOfAuthorArray());
            case 24: return Integer.valueOf(((CTAutoFilterImpl) target).sizeOfFilterColumnArray());
            case 25: return Integer.valueOf(((CTBookViewsImpl) target).sizeOfWorkbookViewArray());
            case 26: return Integer.valueOf(((CTBordersImpl) target).sizeOfBorderArray());
            case 27: return Integer.valueOf(((CTCacheFieldImpl) target).sizeOfMpMapArray());
            case 28: return Integer.valueOf(((CTCacheFieldsImpl) target).sizeOfCacheFieldArray());
            // Reached by every unlisted opcode, such as 29, 100 or -1, all of which count calc
            // chain C entries; a bean of any other type fails this cast.
            default: return Integer.valueOf(((CTCalcChainImpl) target).sizeOfCArray());
        }
    }
}
