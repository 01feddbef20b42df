/*
 * One selector-driven object implements several single-method interfaces from POI formula
 * evaluation and Commons IO function types. The int fixed at construction decides which library
 * call runs inside each interface method. An instance is therefore meaningful only for the
 * selector values that the called method lists; any other value falls through to that method's
 * default branch. Arguments arrive as Object and are cast to the types each call expects.
 */
package app.formula.count;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.function.BiPredicate;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Count;
import org.apache.poi.ss.formula.functions.CountUtils;
import org.apache.poi.ss.formula.functions.Counta;
import org.apache.poi.ss.formula.functions.Countblank;
import org.apache.poi.ss.formula.functions.Sumx2my2;
import org.apache.poi.ss.formula.functions.Sumx2py2;
import org.apache.poi.ss.formula.functions.Sumxmy2;
import org.apache.poi.ss.formula.functions.XYNumericFunction;

public final class CountAndFileDispatcher implements CountUtils.I_MatchPredicate, XYNumericFunction.Accumulator, IOFunction, IOSupplier, IOTriFunction, IOQuadFunction {
    // Picks which operation each interface method performs.
    public final int selector;

    /**
     * No range check is done here; any int is accepted, and it is only interpreted when an
     * interface method is called.
     */
    public CountAndFileDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * Selector 3 delegates to the Sumx2my2 accumulator and 4 to Sumx2py2. Every other value,
     * including the counting selectors 0–2, goes to Sumxmy2.
     */
    @Override
    public double accumulate(double d, double d2) {
        switch (this.selector) {
            case 3:
                return Sumx2my2.a(d, d2);
            case 4:
                return Sumx2py2.a(d, d2);
            default:
                return Sumxmy2.a(d, d2);
        }
    }

    /**
     * The argument must be a File for selector 6 and a Path for every other case, otherwise the
     * cast throws ClassCastException. An unlisted selector, for example 0, ends in the isHidden
     * check and returns a Boolean rather than failing.
     */
    @Override
    public Object apply(Object obj) throws IOException {
        switch (this.selector) {
            case 6:
                return FileUtils.lastModified((File) obj);
            case 9:
                // Files.list returns a stream that holds an open directory, so the caller must
                // close it.
                return Files.list((Path) obj);
            case 11:
                return Files.readAllBytes((Path) obj);
            case 14:
                return Files.readAllLines((Path) obj);
            case 16:
                return Files.size((Path) obj);
            case 21:
                return Files.newBufferedReader((Path) obj);
            case 23:
                return Files.readSymbolicLink((Path) obj);
            case 25:
                return Files.probeContentType((Path) obj);
            default:
                return Files.isHidden((Path) obj);
        }
    }

    /**
     * Ignores the selector, so every instance returns the same value from this call.
     */
    @Override
    public Object get() {
        return IOUtils.a();
    }

    /**
     * Selector 0 uses Count's match test and 1 uses Counta's; any other value uses Countblank's.
     */
    @Override
    public boolean matches(ValueEval valueEval) {
        switch (this.selector) {
            case 0:
                return Count.a(valueEval);
            case 1:
                return Counta.a(valueEval);
            default:
                return Countblank.a(valueEval);
        }
    }

    /**
     * For every case the last argument is an options or attributes array. The first argument is a
     * Path in all cases except 17, where it is the prefix String.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        switch (this.selector) {
            case 8:
                return Files.write((Path) obj, (byte[]) obj2, (OpenOption[]) obj3);
            case 10:
                // The depth arrives as a boxed Integer and is unboxed here.
                return Files.walk((Path) obj, ((Integer) obj2).intValue(), (FileVisitOption[]) obj3);
            case 12:
                return Files.getAttribute((Path) obj, (String) obj2, (LinkOption[]) obj3);
            case 13:
                return Files.move((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            case 15:
                return Files.readAttributes((Path) obj, (Class) obj2, (LinkOption[]) obj3);
            case 17:
                return Files.createTempFile((String) obj, (String) obj2, (FileAttribute[]) obj3);
            case 18:
                return Files.newBufferedWriter((Path) obj, (Charset) obj2, (OpenOption[]) obj3);
            case 20:
                return Files.copy((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            case 27:
                return Files.write((Path) obj, (Iterable) obj2, (OpenOption[]) obj3);
            default:
                return Files.newByteChannel((Path) obj, (Set) obj2, (FileAttribute[]) obj3);
        }
    }

    /**
     * Case 19 finds with a depth and a matcher. Case 22 passes the attribute value through uncast,
     * and 24 writes lines in a given charset. Anything else creates a temp file in the directory
     * given as the first Path.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        switch (this.selector) {
            case 19:
                return Files.find((Path) obj, ((Integer) obj2).intValue(), (BiPredicate) obj3, (FileVisitOption[]) obj4);
            case 22:
                return Files.setAttribute((Path) obj, (String) obj2, obj3, (LinkOption[]) obj4);
            case 24:
                return Files.write((Path) obj, (Iterable) obj2, (Charset) obj3, (OpenOption[]) obj4);
            default:
                return Files.createTempFile((Path) obj, (String) obj2, (String) obj3, (FileAttribute[]) obj4);
        }
    }
}
