/*
 * Exposes many single-argument operations on Apache POI and XMLBeans objects through one Function,
 * with the kind given at construction choosing which one apply performs. apply casts the argument
 * to the type that kind expects, so a wrong type throws ClassCastException; a null argument passes
 * the cast, and the instance calls that follow throw NullPointerException. Kinds 0 to 3 call
 * PPTX2PNG, PropertySource and XWPFDocument helpers, and the rest query or extend table cell
 * margins (CTTblCellMar) or table borders (CTTblBorders). Boolean results come back boxed as
 * Boolean.
 */
package app.office.dispatch;

import java.util.function.Function;

import org.apache.logging.log4j.util.PropertySource;
import org.apache.poi.xslf.util.PPTX2PNG;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class OfficeFunction implements Function {

    /**
     * Fixed at construction; kinds above 28 or below 0 use the default branch.
     */
    public final int kind;

    public OfficeFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object argument) {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 take the same String array and differ only in which static
                // PPTX2PNG method receives it.
                final String[] shapeIndexList = (String[]) argument;
                return PPTX2PNG.e(shapeIndexList);
            }
            case 1: {
                final String[] shapeIndexList = (String[]) argument;
                return PPTX2PNG.a(shapeIndexList);
            }
            case 2: {
                // Kind 2 returns the source's property names exactly as getPropertyNames gives
                // them.
                final PropertySource source = (PropertySource) argument;
                return source.getPropertyNames();
            }
            case 3: {
                final Long size = (Long) argument;
                return XWPFDocument.a(size);
            }
            case 4: {
                // The cell margin kinds are 4 to 8, 11, 18 and the default. The isSet kinds report
                // whether a side is present and the get kinds return it. The addNew kinds, 7 and
                // 18, create the side on the argument, so they change the object passed in.
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.getBottom();
            }
            case 5: {
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.isSetLeft();
            }
            case 6: {
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.getLeft();
            }
            case 7: {
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.addNewLeft();
            }
            case 8: {
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.isSetBottom();
            }
            case 9: {
                // The border kinds are 9, 10, 12 to 17 and 19 to 28, with the same isSet, get and
                // addNew pattern for each side. The addNew kinds, 17, 20, 22, 24, 26 and 28,
                // change the borders object passed in.
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.isSetInsideH();
            }
            case 10: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.isSetBottom();
            }
            case 11: {
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.isSetTop();
            }
            case 12: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.isSetInsideV();
            }
            case 13: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.isSetLeft();
            }
            case 14: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.isSetTop();
            }
            case 15: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.isSetRight();
            }
            case 16: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.getTop();
            }
            case 17: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.addNewTop();
            }
            case 18: {
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.addNewBottom();
            }
            case 19: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.getRight();
            }
            case 20: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.addNewRight();
            }
            case 21: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.getBottom();
            }
            case 22: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.addNewBottom();
            }
            case 23: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.getInsideV();
            }
            case 24: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.addNewInsideV();
            }
            case 25: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.getInsideH();
            }
            case 26: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.addNewInsideH();
            }
            case 27: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.getLeft();
            }
            case 28: {
                final CTTblBorders tblBorders = (CTTblBorders) argument;
                return tblBorders.addNewLeft();
            }
            default: {
                // Catches every kind not listed, so kind 29 or -1 also treats the argument as cell
                // margins and reports whether the right side is set.
                final CTTblCellMar tblCellMar = (CTTblCellMar) argument;
                return tblCellMar.isSetRight();
            }
        }
    }
}
