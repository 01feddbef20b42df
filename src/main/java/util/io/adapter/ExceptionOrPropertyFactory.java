/*
 * Builds an object from two arguments, with the kind code choosing the result type. Kind 0 wraps
 * an IOException and its Integer index into an IOIndexedException, and kind 1 passes the same pair
 * to IOStream.A0. Kinds 2 to 4 create Visio generic, geometry or character sections from a
 * SectionType and an XDGFSheet. Kinds 5 to 9 and the default create Escher bool, RGB, shape path,
 * array, complex or simple properties from a Short and an Integer.
 */
package util.io.adapter;

import com.microsoft.schemas.office.visio.x2012.main.SectionType;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;
import org.apache.commons.io.function.IOStream;
import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherBoolProperty;
import org.apache.poi.ddf.EscherComplexProperty;
import org.apache.poi.ddf.EscherRGBProperty;
import org.apache.poi.ddf.EscherShapePathProperty;
import org.apache.poi.ddf.EscherSimpleProperty;
import org.apache.poi.xdgf.usermodel.XDGFSheet;
import org.apache.poi.xdgf.usermodel.section.CharacterSection;
import org.apache.poi.xdgf.usermodel.section.GenericSection;
import org.apache.poi.xdgf.usermodel.section.GeometrySection;

public final class ExceptionOrPropertyFactory implements BiFunction {
    public final int kind;

    public ExceptionOrPropertyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return new IOIndexedException((Integer) first, (IOException) second);
            case 1:
                return IOStream.A0((Integer) first, (IOException) second);
            case 2:
                // Kinds 2 to 4 differ only in the section class; both arguments are passed through
                // as given.
                return new GenericSection((SectionType) first, (XDGFSheet) second);
            case 3:
                return new GeometrySection((SectionType) first, (XDGFSheet) second);
            case 4:
                return new CharacterSection((SectionType) first, (XDGFSheet) second);
            case 5:
                // The Short and Integer are unboxed explicitly. A null argument therefore throws
                // NullPointerException before any constructor runs, and a wrong wrapper, such as
                // an Integer passed as first, fails the cast with ClassCastException.
                return new EscherBoolProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 6:
                return new EscherRGBProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 7:
                return new EscherShapePathProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 8:
                return new EscherArrayProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 9:
                return new EscherComplexProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            default:
                return new EscherSimpleProperty(((Short) first).shortValue(), ((Integer) second).intValue());
        }
    }
}
