/*
 * Reports how many children one of thirty repeated lists currently holds, with the list picked by
 * a selector fixed at construction. Each case casts the shared XMLBeans base-type target to a
 * concrete spreadsheet element type and calls its count method, so the selector and the real
 * target type must match. Counts come back as boxed Integers through the untyped Supplier. The
 * lists it counts mostly match those ComplexContentRemover removes from, but under numbers lower
 * by one.
 */
package office.xlsx;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;

public final class ComplexContentSizeSupplier implements Supplier {

    // chooses the concrete element type and its size method
    public final int selector;
    /**
     * If the target's real type differs from the cast in the chosen case, get throws
     * ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * The int argument is the selector, not a position; this supplier takes no position at all.
     */
    public ComplexContentSizeSupplier(XmlComplexContentImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Numbering lags ComplexContentRemover by one: selector 0 here counts cell style xfs,
        // which are removed there with selector 1. Likewise, selector 28 here (icon set cfvo)
        // matches 29 there.
        switch (selector) {
            // Each int count is autoboxed to Integer, and an empty list yields 0.
            case 0: return ((CTCellStyleXfsImpl)target).sizeOfXfArray();
            case 1: return ((CTCellWatchesImpl)target).sizeOfCellWatchArray();
            // Cases 0 and 2 both call sizeOfXfArray, but on different parent types, so the method
            // name alone cannot stand in for the selector.
            case 2: return ((CTCellXfsImpl)target).sizeOfXfArray();
            case 3: return ((CTCfRuleImpl)target).sizeOfFormulaArray();
            case 4: return ((CTColFieldsImpl)target).sizeOfFieldArray();
            case 5: return ((CTColsImpl)target).sizeOfColArray();
            case 6: return ((CTCommentListImpl)target).sizeOfCommentArray();
            case 7: return ((CTConditionalFormattingImpl)target).sizeOfCfRuleArray();
            case 8: return ((CTControlsImpl)target).sizeOfControlArray();
            case 9: return ((CTCustomPropertiesImpl)target).sizeOfCustomPrArray();
            case 10: return ((CTCustomSheetViewsImpl)target).sizeOfCustomSheetViewArray();
            case 11: return ((CTCustomWorkbookViewsImpl)target).sizeOfCustomWorkbookViewArray();
            // Cases 12 and 28 both count cfvo entries, for a data bar and for an icon set
            // respectively.
            case 12: return ((CTDataBarImpl)target).sizeOfCfvoArray();
            case 13: return ((CTDataFieldsImpl)target).sizeOfDataFieldArray();
            case 14: return ((CTDataValidationsImpl)target).sizeOfDataValidationArray();
            case 15: return ((CTDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 16: return ((CTDxfsImpl)target).sizeOfDxfArray();
            case 17: return ((CTExtensionListImpl)target).sizeOfExtArray();
            case 18: return ((CTExternalDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 19: return ((CTExternalReferencesImpl)target).sizeOfExternalReferenceArray();
            case 20: return ((CTExternalRowImpl)target).sizeOfCellArray();
            case 21: return ((CTExternalSheetDataImpl)target).sizeOfRowArray();
            case 22: return ((CTExternalSheetDataSetImpl)target).sizeOfSheetDataArray();
            case 23: return ((CTExternalSheetNamesImpl)target).sizeOfSheetNameArray();
            case 24: return ((CTFillsImpl)target).sizeOfFillArray();
            case 25: return ((CTFontsImpl)target).sizeOfFontArray();
            case 26: return ((CTFunctionGroupsImpl)target).sizeOfFunctionGroupArray();
            case 27: return ((CTHyperlinksImpl)target).sizeOfHyperlinkArray();
            case 28: return ((CTIconSetImpl)target).sizeOfCfvoArray();
            // Every selector outside 0 to 28 counts ignored errors, negative ones included;
            // ComplexContentRemover has no removal case for this list.
            default: return ((CTIgnoredErrorsImpl)target).sizeOfIgnoredErrorArray();
        }
    }
}
