/*
 * Gathers many unrelated single-argument conversions behind one Function and selects one by kind.
 * Kinds 0 to 12 treat the input as a DynamicScheme, and either return null after a null check or
 * throw NullPointerException. Kinds 13 and up convert strings, paths, map entries, locale IDs,
 * class-file entries, evaluators and drawing-geometry elements. Each branch casts the input
 * itself, so the expected input type changes with kind, and a mismatch raises ClassCastException.
 */
package app.color.scheme;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.itextpdf.styledxmlparser.css.resolve.shorthand.impl.FontShorthandResolver;

import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.commons.io.FileSystemUtils;
import org.apache.commons.io.FileUtils;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;

public final class SchemeProviderFunction implements Function {
    public final int kind;

    public SchemeProviderFunction(int i) {
        this.kind = i;
    }

    /**
     * The argument is not kept. Kind is fixed at 12, whose branch throws NullPointerException for
     * any input.
     */
    public SchemeProviderFunction(MaterialDynamicColors materialDynamicColors) {
        this.kind = 12;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                throw new NullPointerException();
            case 1:
                ((DynamicScheme) obj).getClass();
                // This branch is only a null check. A null scheme throws NullPointerException, and
                // otherwise null is returned.
                return null;
            case 2:
                throw new NullPointerException();
            case 3:
                throw new NullPointerException();
            case 4:
                ((DynamicScheme) obj).getClass();
                return null;
            case 5:
                throw new NullPointerException();
            case 6:
                ((DynamicScheme) obj).getClass();
                return null;
            case 7:
                throw new NullPointerException();
            case 8:
                ((DynamicScheme) obj).getClass();
                return null;
            case 9:
                throw new NullPointerException();
            case 10:
                ((DynamicScheme) obj).getClass();
                return null;
            case 11:
                throw new NullPointerException();
            case 12:
                throw new NullPointerException();
            case 13:
                // The resolver instance is not kept. The result is the input with leading and
                // trailing whitespace removed, so " 12px " becomes "12px".
                new FontShorthandResolver();
                return ((String) obj).trim();
            case 14:
                return ClassConstantPool.d((ClassFileEntry) obj);
            case 15:
                return ClassConstantPool.b((ClassFileEntry) obj);
            case 16:
                return ForkedEvaluator.a((ForkedEvaluator) obj);
            case 17:
                // Unboxing a null Integer throws NullPointerException. Otherwise the int is
                // widened into a NumberEval, so 7 becomes a number value of 7.0.
                return new NumberEval(((Integer) obj).intValue());
            case 18:
                return FileSystemUtils.a((String) obj);
            case 19:
                return FileUtils.n((String) obj);
            case 20:
                return ((Path) obj).toFile();
            case 21:
                // The entry's value is cast to the handler type, so a map that holds any other
                // value type fails here with ClassCastException.
                return (GenericRecordJsonWriter.GenericRecordHandler) ((Map.Entry) obj).getValue();
            case 22:
                return (String) ((Map.Entry) obj).getValue();
            case 23:
                return ((LocaleID) obj).getLanguageTag();
            case 24:
                // The numeric LCID is boxed so it can be returned as the Function's Object result.
                return Integer.valueOf(((LocaleID) obj).getLcid());
            case 25:
                // Kinds 25 to 28 and the default branch each pass one drawing element type to a
                // matching static method of XDDFCustomGeometry2D. Any kind above 28 is treated as
                // a connection site.
                return XDDFCustomGeometry2D.c((CTGeomGuide) obj);
            case 26:
                return XDDFCustomGeometry2D.b((CTPolarAdjustHandle) obj);
            case 27:
                return XDDFCustomGeometry2D.e((CTXYAdjustHandle) obj);
            case 28:
                return XDDFCustomGeometry2D.a((CTPath2D) obj);
            default:
                return XDDFCustomGeometry2D.d((CTConnectionSite) obj);
        }
    }
}
