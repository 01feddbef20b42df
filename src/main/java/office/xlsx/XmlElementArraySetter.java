/*
 * Sets one element at an Integer index in any of thirty XMLBeans container types, spanning
 * spreadsheet and word-processing parts, through a single BiConsumer. The constructor fixes the
 * container and an integer mode. Each accept call uses the mode to pick both the element type the
 * value is cast to and the implementation class the container is cast to, then calls that
 * container's matching set...Array method. Modes 0 through 28 each have their own case, and every
 * other mode, negative ones included, falls to the table-grid column case.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class XmlElementArraySetter implements BiConsumer
{
	public XmlElementArraySetter(XmlComplexContentImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object index, Object value)
	{
		// Unboxing the key throws NullPointerException on null, and the cast throws
		// ClassCastException on any non-Integer, before the mode is looked at.
		int i = (Integer)index;
		// mode decides which concrete element type target is cast to
		switch(this.mode)
		{
			case 0:
				// In every case the value is cast before the container, so a value of the wrong
				// type fails first even when the container also mismatches. For example, mode 0
				// with a CTRow value throws on the CTProtectedRange cast.
				CTProtectedRange pr = (CTProtectedRange)value;
				((CTProtectedRangesImpl)this.target).setProtectedRangeArray(i, pr);
				break;
			case 1:
				CTField f = (CTField)value;
				((CTRowFieldsImpl)this.target).setFieldArray(i, f);
				break;
			case 2:
				// Mode 2 replaces one cell inside a single row through setCArray, while mode 3
				// replaces a whole row inside the sheet data.
				CTCell c = (CTCell)value;
				((CTRowImpl)this.target).setCArray(i, c);
				break;
			case 3:
				CTRow rr = (CTRow)value;
				((CTSheetDataImpl)this.target).setRowArray(i, rr);
				break;
			case 4:
				CTSelection se = (CTSelection)value;
				((CTSheetViewImpl)this.target).setSelectionArray(i, se);
				break;
			case 5:
				CTSheetView sv = (CTSheetView)value;
				((CTSheetViewsImpl)this.target).setSheetViewArray(i, sv);
				break;
			case 6:
				CTSheet sh = (CTSheet)value;
				((CTSheetsImpl)this.target).setSheetArray(i, sh);
				break;
			case 7:
				CTSingleXmlCell sx = (CTSingleXmlCell)value;
				((CTSingleXmlCellsImpl)this.target).setSingleXmlCellArray(i, sx);
				break;
			case 8:
				CTSortCondition sor = (CTSortCondition)value;
				((CTSortStateImpl)this.target).setSortConditionArray(i, sor);
				break;
			case 9:
				// The CTSstImpl container is set through setSiArray but typed with CTRst, so the
				// value must be a CTRst.
				CTRst srs = (CTRst)value;
				((CTSstImpl)this.target).setSiArray(i, srs);
				break;
			case 10:
				CTTableColumn tc = (CTTableColumn)value;
				((CTTableColumnsImpl)this.target).setTableColumnArray(i, tc);
				break;
			case 11:
				CTTablePart tp = (CTTablePart)value;
				((CTTablePartsImpl)this.target).setTablePartArray(i, tp);
				break;
			case 12:
				CTTableStyleElement tse = (CTTableStyleElement)value;
				((CTTableStyleImpl)this.target).setTableStyleElementArray(i, tse);
				break;
			case 13:
				CTTableStyle ts = (CTTableStyle)value;
				((CTTableStylesImpl)this.target).setTableStyleArray(i, ts);
				break;
			case 14:
				// Mode 14 replaces one entry of the workbook's repeated file-recovery properties,
				// indexed like the list-type containers.
				CTFileRecoveryPr fpr = (CTFileRecoveryPr)value;
				((CTWorkbookImpl)this.target).setFileRecoveryPrArray(i, fpr);
				break;
			case 15:
				CTLvl lv = (CTLvl)value;
				((CTAbstractNumImpl)this.target).setLvlArray(i, lv);
				break;
			case 16:
				CTComment co = (CTComment)value;
				((CTCommentsImpl)this.target).setCommentArray(i, co);
				break;
			case 17:
				// Modes 17 and 26 both take CTAttr values. Mode 17 expects a CTCustomXmlPrImpl
				// container and mode 26 expects a CTSmartTagPrImpl one.
				CTAttr at = (CTAttr)value;
				((CTCustomXmlPrImpl)this.target).setAttrArray(i, at);
				break;
			case 18:
				// Modes 18 and 19 share the CTFtnEdn value type and differ only in the container,
				// endnotes versus footnotes. The mode must match the container actually passed in,
				// or the container cast throws.
				CTFtnEdn ftne = (CTFtnEdn)value;
				((CTEndnotesImpl)this.target).setEndnoteArray(i, ftne);
				break;
			case 19:
				CTFtnEdn ftnf = (CTFtnEdn)value;
				((CTFootnotesImpl)this.target).setFootnoteArray(i, ftnf);
				break;
			case 20:
				CTLsdException lsd = (CTLsdException)value;
				((CTLatentStylesImpl)this.target).setLsdExceptionArray(i, lsd);
				break;
			case 21:
				// Mode 21 stores CTNumLvl values through setLvlOverrideArray on CTNumImpl, unlike
				// mode 15, which stores CTLvl values on CTAbstractNumImpl.
				CTNumLvl nlv = (CTNumLvl)value;
				((CTNumImpl)this.target).setLvlOverrideArray(i, nlv);
				break;
			case 22:
				// Modes 22 and 23 likewise share CTSdtListItem values, for CTSdtComboBoxImpl and
				// CTSdtDropDownListImpl containers respectively.
				CTSdtListItem sli = (CTSdtListItem)value;
				((CTSdtComboBoxImpl)this.target).setListItemArray(i, sli);
				break;
			case 23:
				CTSdtListItem slii = (CTSdtListItem)value;
				((CTSdtDropDownListImpl)this.target).setListItemArray(i, slii);
				break;
			case 24:
				CTRPr rprr = (CTRPr)value;
				((CTSdtEndPrImpl)this.target).setRPrArray(i, rprr);
				break;
			case 25:
				CTString s = (CTString)value;
				((CTSettingsImpl)this.target).setAttachedSchemaArray(i, s);
				break;
			case 26:
				CTAttr att = (CTAttr)value;
				((CTSmartTagPrImpl)this.target).setAttrArray(i, att);
				break;
			case 27:
				CTStyle sty = (CTStyle)value;
				((CTStylesImpl)this.target).setStyleArray(i, sty);
				break;
			case 28:
				// Named ts2 because ts is already declared in case 13. All case labels share one
				// switch scope in Java, so each local needs a distinct name.
				CTTabStop ts2 = (CTTabStop)value;
				((CTTabsImpl)this.target).setTabArray(i, ts2);
				break;
			// Reached by every mode outside 0 to 28. An unintended mode therefore throws
			// ClassCastException here unless the value really is a CTTblGridCol and the container
			// a CTTblGridBaseImpl.
			default:
				CTTblGridCol grc = (CTTblGridCol)value;
				((CTTblGridBaseImpl)this.target).setGridColArray(i, grc);
				break;
		}
	}

	/**
	 * Never checked against the case range; it is fixed in the constructor and public, so callers
	 * can read which branch an instance takes.
	 */
	public final int mode;
	/**
	 * Typed as the common XMLBeans base XmlComplexContentImpl so one field can hold any of the
	 * thirty container types. The concrete type is recovered only by the cast inside each case.
	 */
	public final XmlComplexContentImpl target;
}
