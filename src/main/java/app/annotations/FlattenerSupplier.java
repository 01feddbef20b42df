/*
 * Returns one new object per get call, chosen by the integer kind fixed when the supplier is
 * built. Kinds 0 to 17 yield iText annotation flatteners, kinds 18 to 28 yield Apache POI database
 * spreadsheet functions, and any other value, negatives included, falls through to DStdev. Because
 * a new object is built on every call, two calls on one supplier never return the same instance.
 * The raw Supplier type hands callers an Object, so they must cast it to the type that matches the
 * kind they chose.
 */
package app.annotations;

import com.itextpdf.kernel.utils.annotationsflattening.DefaultAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.HighLightTextMarkupAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.NotSupportedFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;
import com.itextpdf.kernel.utils.annotationsflattening.SquigglyTextMarkupAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.StrikeOutTextMarkupAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.UnderlineTextMarkupAnnotationFlattener;
import com.itextpdf.kernel.utils.annotationsflattening.WarnFormfieldFlattener;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.functions.DAverage;
import org.apache.poi.ss.formula.functions.DCount;
import org.apache.poi.ss.formula.functions.DCountA;
import org.apache.poi.ss.formula.functions.DGet;
import org.apache.poi.ss.formula.functions.DMax;
import org.apache.poi.ss.formula.functions.DMin;
import org.apache.poi.ss.formula.functions.DProduct;
import org.apache.poi.ss.formula.functions.DStdev;
import org.apache.poi.ss.formula.functions.DStdevp;
import org.apache.poi.ss.formula.functions.DSum;
import org.apache.poi.ss.formula.functions.DVar;
import org.apache.poi.ss.formula.functions.DVarp;

public final class FlattenerSupplier implements Supplier {
    /**
     * Read on every get call; because it is final, one supplier always returns objects of the same
     * class.
     */
    public final int kind;

    /**
     * Stores the selector without a range check, so any int is accepted and out-of-range values
     * reach the default branch.
     */
    public FlattenerSupplier(int n) {
        this.kind = n;
    }

    /**
     * Example: new FlattenerSupplier(6).get() returns an UnderlineTextMarkupAnnotationFlattener,
     * and new FlattenerSupplier(25).get() returns a DSum.
     */
    @Override
    public final Object get() {
        // Twelve cases return DefaultAnnotationFlattener: 2 to 4 and 9 to 17. Only kinds 0, 1 and
        // 5 to 8 give a different flattener class.
        switch (this.kind) {
            case 0: {
                new PdfAnnotationFlattenFactory();
                return new NotSupportedFlattener();
            }
            case 1: {
                new PdfAnnotationFlattenFactory();
                return new WarnFormfieldFlattener();
            }
            case 2: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 3: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 4: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            // Kinds 5 to 8 map one to one onto the four text-markup flatteners: highlight,
            // underline, squiggly, then strike-out.
            case 5: {
                new PdfAnnotationFlattenFactory();
                return new HighLightTextMarkupAnnotationFlattener();
            }
            case 6: {
                new PdfAnnotationFlattenFactory();
                return new UnderlineTextMarkupAnnotationFlattener();
            }
            case 7: {
                new PdfAnnotationFlattenFactory();
                return new SquigglyTextMarkupAnnotationFlattener();
            }
            case 8: {
                new PdfAnnotationFlattenFactory();
                return new StrikeOutTextMarkupAnnotationFlattener();
            }
            case 9: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 10: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 11: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 12: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 13: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 14: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 15: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 16: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            case 17: {
                new PdfAnnotationFlattenFactory();
                return new DefaultAnnotationFlattener();
            }
            // From kind 18 on, the results are POI formula functions, not flatteners, so a caller
            // that casts to a flattener type must keep kind below 18.
            case 18: {
                return new DGet();
            }
            case 19: {
                return new DStdevp();
            }
            case 20: {
                return new DVar();
            }
            case 21: {
                return new DVarp();
            }
            case 22: {
                return new DProduct();
            }
            case 23: {
                return new DMin();
            }
            case 24: {
                return new DMax();
            }
            case 25: {
                return new DSum();
            }
            case 26: {
                return new DCount();
            }
            case 27: {
                return new DCountA();
            }
            case 28: {
                return new DAverage();
            }
        }
        // Default for any kind outside 0 to 28; for example, kinds 29 and -1 both return a DStdev,
        // and this branch is the only one that produces it.
        return new DStdev();
    }
}
