/*
 * Removes the element at a given index from one repeating child list of a spreadsheet or
 * word-processing XML bean. The list is picked by the integer mode fixed at construction. The bean
 * is held as the common XmlComplexContentImpl type and is cast back to the concrete class for the
 * chosen mode, so the caller must pair mode and bean correctly. Together with ListSizeSupplier, it
 * lets generic code size and shrink these lists, but the two classes number the same list
 * differently.
 */
package office.xlsx;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;

public final class ListItemRemover implements Consumer {
  /**
   * Selects the list: 0 through 28 map to the cases below, and every other value, including
   * negative ones, falls to the custom-XML attribute removal.
   */
  public final int mode;
  /**
   * Must be an instance of the class named in the case that mode selects; a bean of any other
   * class makes accept throw ClassCastException.
   */
  public final XmlComplexContentImpl impl;
  
  public ListItemRemover(XmlComplexContentImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  /**
   * Takes the index as a boxed Integer. A null argument fails on unboxing with
   * NullPointerException, and any other boxed type fails with ClassCastException. Removing an
   * element moves its later siblings down one place, so several removals should run from the
   * highest index to the lowest.
   */
  @Override
  public void accept(Object val) {
    int i = (int) val;
    // Each list that appears in both classes has a mode here one higher than in ListSizeSupplier,
    // because case 0 here is the ignored-error list, which the supplier lacks. For example, shared
    // strings are 20 here and 19 there, and custom-XML attributes reach the default here through
    // 29 but are 28 there.
    switch(mode) {
      // Mode 0 removes from the same ignored-error list that IgnoredErrorsAdapter reads and
      // inserts into.
      case 0:
        ((CTIgnoredErrorsImpl) impl).removeIgnoredError(i);
        break;
      case 1:
        ((CTIndexedColorsImpl) impl).removeRgbColor(i);
        break;
      case 2:
        ((CTItemsImpl) impl).removeItem(i);
        break;
      case 3:
        ((CTMergeCellsImpl) impl).removeMergeCell(i);
        break;
      case 4:
        ((CTNumFmtsImpl) impl).removeNumFmt(i);
        break;
      case 5:
        ((CTOleObjectsImpl) impl).removeOleObject(i);
        break;
      case 6:
        ((CTPageBreakImpl) impl).removeBrk(i);
        break;
      case 7:
        ((CTPageFieldsImpl) impl).removePageField(i);
        break;
      case 8:
        ((CTPivotCacheRecordsImpl) impl).removeR(i);
        break;
      case 9:
        ((CTPivotCachesImpl) impl).removePivotCache(i);
        break;
      case 10:
        ((CTPivotFieldsImpl) impl).removePivotField(i);
        break;
      case 11:
        ((CTProtectedRangeImpl) impl).removeSecurityDescriptor(i);
        break;
      case 12:
        ((CTProtectedRangesImpl) impl).removeProtectedRange(i);
        break;
      case 13:
        ((CTRowFieldsImpl) impl).removeField(i);
        break;
      case 14:
        ((CTRowImpl) impl).removeC(i);
        break;
      case 15:
        ((CTSheetDataImpl) impl).removeRow(i);
        break;
      case 16:
        ((CTSheetViewsImpl) impl).removeSheetView(i);
        break;
      case 17:
        ((CTSheetsImpl) impl).removeSheet(i);
        break;
      case 18:
        ((CTSingleXmlCellsImpl) impl).removeSingleXmlCell(i);
        break;
      case 19:
        ((CTSortStateImpl) impl).removeSortCondition(i);
        break;
      case 20:
        ((CTSstImpl) impl).removeSi(i);
        break;
      case 21:
        ((CTTableColumnsImpl) impl).removeTableColumn(i);
        break;
      case 22:
        ((CTTablePartsImpl) impl).removeTablePart(i);
        break;
      case 23:
        ((CTTableStyleImpl) impl).removeTableStyleElement(i);
        break;
      case 24:
        ((CTTableStylesImpl) impl).removeTableStyle(i);
        break;
      // On a workbook bean, this mode touches only its fileRecoveryPr list; sheets are removed
      // through case 17 on the sheets container.
      case 25:
        ((CTWorkbookImpl) impl).removeFileRecoveryPr(i);
        break;
      // Cases 26 and above, and the default, operate on word-processing beans rather than
      // spreadsheet ones, so one class serves both formats.
      case 26:
        ((CTAbstractNumImpl) impl).removeLvl(i);
        break;
      case 27:
        ((CTColumnsImpl) impl).removeCol(i);
        break;
      case 28:
        ((CTCommentsImpl) impl).removeComment(i);
        break;
      // Any mode not matched above, such as 29 or -1, removes a custom-XML attribute, so an
      // out-of-range mode fails only when the cast meets a bean of another class.
      default:
        ((CTCustomXmlPrImpl) impl).removeAttr(i);
    }
  }
}
