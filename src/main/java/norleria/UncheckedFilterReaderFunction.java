/*
 * Turns static helpers of UncheckedFilterReader into supplier and function calls bound to one
 * stored reader; kind selects among helpers in the supplier and one-argument forms, while the
 * three-argument form always uses the same one.
 */
package norleria;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterReader;

/**
 * Adapts {@link UncheckedFilterReader} calls to functional interfaces; {@code kind} selects the call.
 */
public  final class UncheckedFilterReaderFunction implements IOSupplier, IOTriFunction, IOFunction {

    public final UncheckedFilterReader reader;

    /**
     * Constructs a new instance.
     *
     * @param reader       Wrapped instance.
     */
    public  UncheckedFilterReaderFunction(final UncheckedFilterReader reader, final int kind)
    {
        this.reader = reader;
        this.kind = kind;
    }


    public final int kind;

     @Override
    public Object get() {
        // Only kind 0 differs; any other kind falls through to the last call.
        switch (kind)
        {
            case 0:
                return UncheckedFilterReader.g(reader);
        }
         return UncheckedFilterReader.a(reader);
    }


    @Override
    public Object apply(Object c, Object off, Object len) {
        return UncheckedFilterReader.f(reader, (char[]) c,(int) off,(int) len);
    }

    @Override
    public Object apply(Object charsToCall) {

        // Kind 2 wants a CharBuffer and kind 3 a char array; any other kind wants a Long, which is
        // unboxed, so null throws NullPointerException.
        switch (kind)
        {
            case 2:
                return UncheckedFilterReader.e(reader,(CharBuffer) charsToCall);
            case 3:
                return UncheckedFilterReader.i(reader, (char[]) charsToCall);
        }
        return UncheckedFilterReader.h(reader,(long) charsToCall);


    }
}
