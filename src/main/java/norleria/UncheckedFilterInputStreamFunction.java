/*
 * Exposes static helpers of UncheckedFilterInputStream as supplier and function calls on one
 * stored stream, with kind picking the helper in the supplier and one-argument forms.
 */
package norleria;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterInputStream;

/**
 * Adapts {@link UncheckedFilterInputStream} calls to functional interfaces; {@code kind} selects the call.
 */
public  final class UncheckedFilterInputStreamFunction implements IOSupplier, IOTriFunction, IOFunction {

    public final UncheckedFilterInputStream stream;

    /**
     * Constructs a new instance.
     *
     * @param stream       Wrapped instance.
     */
    public  UncheckedFilterInputStreamFunction(final UncheckedFilterInputStream stream,final int k)
    {
        this.kind= k;
        this.stream = stream;
    }




    public final int kind;

     @Override
    public Object get() {
        // Kind 0 takes its own call; every other kind returns the default helper's result.
        switch (kind)
        {
            case 0: return UncheckedFilterInputStream.f(stream);
        }
         return UncheckedFilterInputStream.a(stream);
    }


    @Override
    public Object apply(Object arg0, Object arg1, Object arg2) {

      // The three-argument form ignores kind and needs a byte array plus two Integer objects.
      return UncheckedFilterInputStream.g(stream, (byte[]) arg0, (int) arg1, (int) arg2);
    }

    @Override
    public Object apply(Object input) {
        switch (kind)
        {
            // Kind 3 casts the input to Long, unboxes it and reboxes it, so a null input throws
            // NullPointerException.
            case 3: return UncheckedFilterInputStream.b(stream,Long.valueOf((long) input));
        }
        return UncheckedFilterInputStream.e(stream,(byte[]) input);
    }
}
