/*
 * Wraps one UncheckedBufferedReader so its static helpers can be passed as a supplier, a
 * one-argument function or a three-argument function; the single mode field is read by two of
 * these and ignored by the third.
 */
package norleria;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;

/**
 * Adapts {@link UncheckedBufferedReader} calls to functional interfaces; {@code mode} selects the call.
 */
public final class UncheckedBufferedReaderFunction implements IOFunction, IOSupplier, IOTriFunction {

    public final int mode;
    public final UncheckedBufferedReader reader;

    @Override
    public Object apply(Object chars) {

        // Mode 0 expects a char array, mode 2 a CharBuffer and any other mode a Long; a wrong
        // argument type fails with ClassCastException.
        switch (mode) {
            case 0:
                return UncheckedBufferedReader.j(reader,(char[]) chars);
            case 2:
                return UncheckedBufferedReader.d(reader,(CharBuffer) chars);
            default:
                return UncheckedBufferedReader.a(reader,(Long) chars);
        }
    }

    @Override
    public Object apply(Object chars, Object offs, Object len) {

        // Ignores mode; offs and len must be Integer objects, and a null one throws
        // NullPointerException on unboxing.
        return UncheckedBufferedReader.i(reader,(char[]) chars, (int) offs, (int) len);
    }

    /**
     * Constructs a new instance.
     *
     * @param reader Wrapped instance.
     */
    public UncheckedBufferedReaderFunction(final UncheckedBufferedReader reader, int kind) {
        this.mode = kind;
        this.reader = reader;
    }

    @Override
    public Object get() {

        Object obj = null;

        // The same number maps differently here: 5 and 1 have their own calls, while 0 and 2 fall
        // to the default.
        switch (mode) {
            case 5:
                obj = UncheckedBufferedReader.c(reader);
                break;
            case 1:
                obj = UncheckedBufferedReader.h(reader);
                break;
            default:
                obj = UncheckedBufferedReader.b(reader);
                break;
        }
        return obj;
    }
}
