/*
 * Removes the element at a given position from one of thirty repeated child lists, with the list
 * chosen by a selector fixed at construction. The target is held as the shared XMLBeans
 * complex-content base type. Each switch case casts it to one concrete spreadsheet element type
 * before calling that type's remove method, so the selector and the target's real type must agree.
 * It is the Consumer counterpart of ComplexContentSizeSupplier, but its selector numbering is
 * shifted by one.
 */
package office.xlsx;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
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

public final class ComplexContentRemover implements Consumer {

    // chooses the concrete element type and its remove method
    public final int selector;
    /**
     * The field is declared as the common base type so one class serves every list. If the
     * target's real type differs from the cast in the chosen case, ClassCastException is thrown
     * and nothing is removed.
     */
    public final XmlComplexContentImpl target;

    /**
     * The int argument is stored as the selector; it is not the position of the element to remove,
     * which arrives later through accept.
     */
    public ComplexContentRemover(XmlComplexContentImpl target, int index) {
        this.selector = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The position comes in boxed, so null throws NullPointerException and any non-Integer
        // throws ClassCastException before the switch runs.
        int index = (Integer) value;
        // Numbering runs one ahead of ComplexContentSizeSupplier: selector 1 here removes a cell
        // style xf, which is selector 0 there. The offset holds up to selector 29 here (icon set
        // cfvo), which matches 28 there.
        switch (selector) {
            // Case 0, calc chain entries, has no counterpart in the size supplier, and ignored
            // errors, which the size supplier counts, have no removal case here.
            case 0: ((CTCalcChainImpl)target).removeC(index); break;
            // Cases 1 and 3 both call removeXf, but on different parent types, so the selector
            // decides the cast as well as the method.
            case 1: ((CTCellStyleXfsImpl)target).removeXf(index); break;
            case 2: ((CTCellWatchesImpl)target).removeCellWatch(index); break;
            case 3: ((CTCellXfsImpl)target).removeXf(index); break;
            case 4: ((CTCfRuleImpl)target).removeFormula(index); break;
            case 5: ((CTColFieldsImpl)target).removeField(index); break;
            case 6: ((CTColsImpl)target).removeCol(index); break;
            case 7: ((CTCommentListImpl)target).removeComment(index); break;
            case 8: ((CTConditionalFormattingImpl)target).removeCfRule(index); break;
            case 9: ((CTControlsImpl)target).removeControl(index); break;
            case 10: ((CTCustomPropertiesImpl)target).removeCustomPr(index); break;
            case 11: ((CTCustomSheetViewsImpl)target).removeCustomSheetView(index); break;
            case 12: ((CTCustomWorkbookViewsImpl)target).removeCustomWorkbookView(index); break;
            // Case 13 and the default both remove a cfvo, one from a data bar and the other from
            // an icon set.
            case 13: ((CTDataBarImpl)target).removeCfvo(index); break;
            case 14: ((CTDataFieldsImpl)target).removeDataField(index); break;
            case 15: ((CTDataValidationsImpl)target).removeDataValidation(index); break;
            case 16: ((CTDefinedNamesImpl)target).removeDefinedName(index); break;
            case 17: ((CTDxfsImpl)target).removeDxf(index); break;
            case 18: ((CTExtensionListImpl)target).removeExt(index); break;
            case 19: ((CTExternalDefinedNamesImpl)target).removeDefinedName(index); break;
            case 20: ((CTExternalReferencesImpl)target).removeExternalReference(index); break;
            case 21: ((CTExternalRowImpl)target).removeCell(index); break;
            case 22: ((CTExternalSheetDataImpl)target).removeRow(index); break;
            case 23: ((CTExternalSheetDataSetImpl)target).removeSheetData(index); break;
            case 24: ((CTExternalSheetNamesImpl)target).removeSheetName(index); break;
            case 25: ((CTFillsImpl)target).removeFill(index); break;
            case 26: ((CTFontsImpl)target).removeFont(index); break;
            case 27: ((CTFunctionGroupsImpl)target).removeFunctionGroup(index); break;
            case 28: ((CTHyperlinksImpl)target).removeHyperlink(index); break;
            // Every selector outside 0 to 28 lands here, negative ones included; for example,
            // selector 40 with value 2 removes the third cfvo of an icon set.
            default: ((CTIconSetImpl)target).removeCfvo(index); break;
        }
    }
}
