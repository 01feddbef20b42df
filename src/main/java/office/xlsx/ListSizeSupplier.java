/*
 * Reports how many elements one repeating child list of a spreadsheet or word-processing XML bean
 * holds. The list is chosen by the constructor's mode, and the bean is cast back from
 * XmlComplexContentImpl to that mode's class. The count is autoboxed to an Integer and returned
 * through the raw Supplier interface, so callers must unbox it. Paired with ListItemRemover, it
 * gives the bound for index-based removal, with valid indexes running from 0 to the count minus
 * one, though this class numbers each shared list one lower.
 */
package office.xlsx;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

public final class ListSizeSupplier implements Supplier {
  /**
   * Chooses the list: 0 through 28 map to the cases below, and every other value falls to the
   * endnote count.
   */
  public final int mode;
  /**
   * Held as the common base type; get casts it to the class of the chosen case and throws
   * ClassCastException when the two differ.
   */
  public final XmlComplexContentImpl impl;
  
  public ListSizeSupplier(XmlComplexContentImpl impl, int mode) {
    this.mode = mode;
    this.impl = impl;
  }
  
  /**
   * Reads the count afresh on each call instead of caching it, so the result reflects any
   * insertions and removals made in between through the adapters or ListItemRemover.
   */
  @Override
  public Object get() {
    // No case counts ignored errors, so IgnoredErrorsAdapter and ListItemRemover mode 0 have no
    // matching size here; mode 0 is the indexed-color list, which ListItemRemover numbers 1.
    switch(mode) {
      case 0:
        // Example: a palette with 3 rgbColor entries yields 3, so the valid indexes for
        // RgbColorsAdapter mode 0 are 0, 1 and 2.
        return ((CTIndexedColorsImpl) impl).sizeOfRgbColorArray();
      case 1:
        return ((CTItemsImpl) impl).sizeOfItemArray();
      case 2:
        return ((CTMergeCellsImpl) impl).sizeOfMergeCellArray();
      case 3:
        return ((CTNumFmtsImpl) impl).sizeOfNumFmtArray();
      case 4:
        return ((CTOleObjectsImpl) impl).sizeOfOleObjectArray();
      case 5:
        return ((CTPageBreakImpl) impl).sizeOfBrkArray();
      case 6:
        return ((CTPageFieldsImpl) impl).sizeOfPageFieldArray();
      case 7:
        return ((CTPivotCacheRecordsImpl) impl).sizeOfRArray();
      case 8:
        return ((CTPivotCachesImpl) impl).sizeOfPivotCacheArray();
      case 9:
        return ((CTPivotFieldsImpl) impl).sizeOfPivotFieldArray();
      case 10:
        return ((CTProtectedRangeImpl) impl).sizeOfSecurityDescriptorArray();
      case 11:
        return ((CTProtectedRangesImpl) impl).sizeOfProtectedRangeArray();
      case 12:
        return ((CTRowFieldsImpl) impl).sizeOfFieldArray();
      // Counts the c children of one row bean, while case 14 counts the rows of the sheet data;
      // counting a row's cells needs a separate supplier for each row.
      case 13:
        return ((CTRowImpl) impl).sizeOfCArray();
      case 14:
        return ((CTSheetDataImpl) impl).sizeOfRowArray();
      case 15:
        return ((CTSheetViewsImpl) impl).sizeOfSheetViewArray();
      case 16:
        return ((CTSheetsImpl) impl).sizeOfSheetArray();
      case 17:
        return ((CTSingleXmlCellsImpl) impl).sizeOfSingleXmlCellArray();
      case 18:
        return ((CTSortStateImpl) impl).sizeOfSortConditionArray();
      // Counts shared-string entries: the same list that SharedStringsAdapter reads by index and
      // that ListItemRemover clears with mode 20.
      case 19:
        return ((CTSstImpl) impl).sizeOfSiArray();
      case 20:
        return ((CTTableColumnsImpl) impl).sizeOfTableColumnArray();
      case 21:
        return ((CTTablePartsImpl) impl).sizeOfTablePartArray();
      case 22:
        return ((CTTableStyleImpl) impl).sizeOfTableStyleElementArray();
      case 23:
        return ((CTTableStylesImpl) impl).sizeOfTableStyleArray();
      case 24:
        return ((CTWorkbookImpl) impl).sizeOfFileRecoveryPrArray();
      // Modes 25 and above count word-processing lists, so one supplier class serves both formats.
      case 25:
        return ((CTAbstractNumImpl) impl).sizeOfLvlArray();
      case 26:
        return ((CTColumnsImpl) impl).sizeOfColArray();
      case 27:
        return ((CTCommentsImpl) impl).sizeOfCommentArray();
      case 28:
        return ((CTCustomXmlPrImpl) impl).sizeOfAttrArray();
      // Any unmatched mode, such as 29 or -5, counts endnotes. ListItemRemover has no endnote
      // case; its default is the custom-XML attribute list, which is counted here by mode 28.
      default:
        return ((CTEndnotesImpl) impl).sizeOfEndnoteArray();
    }
  }
}
