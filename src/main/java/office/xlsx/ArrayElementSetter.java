/*
 * Lets one BiConsumer replace an indexed child element in any of thirty SpreadsheetML list
 * containers, so the same callback shape can serve code that walks many different element lists.
 * The constructor fixes the container and a kind; kinds 0 to 28 each have their own branch, and
 * every other value is taken as the pivot field case. accept unboxes the index, casts both the
 * stored container and the element to the pair that kind expects, and calls that container's
 * generated indexed set method. Only set methods are called, never an insert or add method, and
 * the object holds no state beyond its two fields.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;

public final class ArrayElementSetter implements BiConsumer {
    /**
     * Picks the branch in accept and must match the runtime class of impl. For example, kind 16
     * paired with a fonts container fails the cast to CTFillsImpl with ClassCastException. Values
     * outside 0 to 28, negatives included, all reach the pivot field branch.
     */
    public final int kind;
    /**
     * Typed only as XmlComplexContentImpl, so nothing ties it to kind until accept runs its cast.
     */
    public final XmlComplexContentImpl impl;

    public ArrayElementSetter(XmlComplexContentImpl impl, int variant) {
        this.kind = variant;
        this.impl = impl;
    }

    @Override
    public final void accept(Object boxedIndex, Object element) {
        // Unboxing a null index throws NullPointerException. Both casts run before any setter, so
        // a wrong container or element type throws ClassCastException and no set method is called.
        int index = (Integer) boxedIndex;
        // Every branch ends in break, so exactly one setter runs per call.
        switch (this.kind) {
            // Kinds 0 to 3 cover the controls list and the three custom lists. For example, a
            // setter of kind 2 given (1, view) replaces the second custom sheet view, since
            // indexes are zero-based.
            case 0: {
                CTControl value = (CTControl) element;
                ((CTControlsImpl) this.impl).setControlArray(index, value);
                break;
            }
            case 1: {
                CTCustomProperty value = (CTCustomProperty) element;
                ((CTCustomPropertiesImpl) this.impl).setCustomPrArray(index, value);
                break;
            }
            case 2: {
                CTCustomSheetView value = (CTCustomSheetView) element;
                ((CTCustomSheetViewsImpl) this.impl).setCustomSheetViewArray(index, value);
                break;
            }
            case 3: {
                CTCustomWorkbookView value = (CTCustomWorkbookView) element;
                ((CTCustomWorkbookViewsImpl) this.impl).setCustomWorkbookViewArray(index, value);
                break;
            }
            // Kinds 4 and 19 both take CTCfvo elements but write to different parents, a data bar
            // here and an icon set there. The element type alone therefore cannot choose the
            // branch; only the kind can.
            case 4: {
                CTCfvo value = (CTCfvo) element;
                ((CTDataBarImpl) this.impl).setCfvoArray(index, value);
                break;
            }
            // Kinds 5 and 6 work like the others: the element cast must pass before the container
            // is touched.
            case 5: {
                CTDataField value = (CTDataField) element;
                ((CTDataFieldsImpl) this.impl).setDataFieldArray(index, value);
                break;
            }
            case 6: {
                CTDataValidation value = (CTDataValidation) element;
                ((CTDataValidationsImpl) this.impl).setDataValidationArray(index, value);
                break;
            }
            // Kinds 7 and 10 call a setter of the same name, setDefinedNameArray. Kind 7 expects
            // CTDefinedName on CTDefinedNamesImpl, while kind 10 expects CTExternalDefinedName on
            // CTExternalDefinedNamesImpl, so swapping the two kinds fails at a cast.
            case 7: {
                CTDefinedName value = (CTDefinedName) element;
                ((CTDefinedNamesImpl) this.impl).setDefinedNameArray(index, value);
                break;
            }
            case 8: {
                CTDxf value = (CTDxf) element;
                ((CTDxfsImpl) this.impl).setDxfArray(index, value);
                break;
            }
            case 9: {
                CTExtension value = (CTExtension) element;
                ((CTExtensionListImpl) this.impl).setExtArray(index, value);
                break;
            }
            case 10: {
                CTExternalDefinedName value = (CTExternalDefinedName) element;
                ((CTExternalDefinedNamesImpl) this.impl).setDefinedNameArray(index, value);
                break;
            }
            case 11: {
                CTExternalReference value = (CTExternalReference) element;
                ((CTExternalReferencesImpl) this.impl).setExternalReferenceArray(index, value);
                break;
            }
            // Kinds 12, 13 and 14 reach three nested levels of external data: a cell inside a row,
            // a row inside sheet data, and sheet data inside the set. Each therefore needs the
            // container one level up as impl.
            case 12: {
                CTExternalCell value = (CTExternalCell) element;
                ((CTExternalRowImpl) this.impl).setCellArray(index, value);
                break;
            }
            case 13: {
                CTExternalRow value = (CTExternalRow) element;
                ((CTExternalSheetDataImpl) this.impl).setRowArray(index, value);
                break;
            }
            case 14: {
                CTExternalSheetData value = (CTExternalSheetData) element;
                ((CTExternalSheetDataSetImpl) this.impl).setSheetDataArray(index, value);
                break;
            }
            case 15: {
                CTExternalSheetName value = (CTExternalSheetName) element;
                ((CTExternalSheetNamesImpl) this.impl).setSheetNameArray(index, value);
                break;
            }
            // Kinds 16 and 17 target the fill and font lists. For example, accept(2, font) on a
            // kind 17 setter replaces the third font.
            case 16: {
                CTFill value = (CTFill) element;
                ((CTFillsImpl) this.impl).setFillArray(index, value);
                break;
            }
            case 17: {
                CTFont value = (CTFont) element;
                ((CTFontsImpl) this.impl).setFontArray(index, value);
                break;
            }
            // Kind 18 replaces a hyperlink entry; kind 19 below is the icon set counterpart of
            // kind 4.
            case 18: {
                CTHyperlink value = (CTHyperlink) element;
                ((CTHyperlinksImpl) this.impl).setHyperlinkArray(index, value);
                break;
            }
            case 19: {
                CTCfvo value = (CTCfvo) element;
                ((CTIconSetImpl) this.impl).setCfvoArray(index, value);
                break;
            }
            case 20: {
                CTIgnoredError value = (CTIgnoredError) element;
                ((CTIgnoredErrorsImpl) this.impl).setIgnoredErrorArray(index, value);
                break;
            }
            // Index n here is a position in the indexed colors list; for example, index 8 replaces
            // the ninth CTRgbColor.
            case 21: {
                CTRgbColor value = (CTRgbColor) element;
                ((CTIndexedColorsImpl) this.impl).setRgbColorArray(index, value);
                break;
            }
            case 22: {
                CTItem value = (CTItem) element;
                ((CTItemsImpl) this.impl).setItemArray(index, value);
                break;
            }
            // Kinds 23 to 25 cover the merge cell, number format and OLE object lists, each
            // replaced by zero-based position.
            case 23: {
                CTMergeCell value = (CTMergeCell) element;
                ((CTMergeCellsImpl) this.impl).setMergeCellArray(index, value);
                break;
            }
            case 24: {
                CTNumFmt value = (CTNumFmt) element;
                ((CTNumFmtsImpl) this.impl).setNumFmtArray(index, value);
                break;
            }
            case 25: {
                CTOleObject value = (CTOleObject) element;
                ((CTOleObjectsImpl) this.impl).setOleObjectArray(index, value);
                break;
            }
            case 26: {
                CTBreak value = (CTBreak) element;
                ((CTPageBreakImpl) this.impl).setBrkArray(index, value);
                break;
            }
            case 27: {
                CTPageField value = (CTPageField) element;
                ((CTPageFieldsImpl) this.impl).setPageFieldArray(index, value);
                break;
            }
            // Kind 28 is the last numbered kind; any kind not matched above goes to the default
            // branch below.
            case 28: {
                CTPivotCache value = (CTPivotCache) element;
                ((CTPivotCachesImpl) this.impl).setPivotCacheArray(index, value);
                break;
            }
            // Handles kind 29 and every other unmatched value. A mistyped kind such as 30 is
            // therefore not rejected but reaches this CTPivotFieldsImpl cast.
            default: {
                CTPivotField value = (CTPivotField) element;
                ((CTPivotFieldsImpl) this.impl).setPivotFieldArray(index, value);
                break;
            }
        }
    }
}
