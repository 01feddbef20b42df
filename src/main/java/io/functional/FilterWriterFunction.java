package io.functional;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class FilterWriterFunction implements IOFunction, IOTriConsumer,
        IOTriFunction {
    public final UncheckedFilterWriter writer;

    public final int kind;

    public FilterWriterFunction(UncheckedFilterWriter writer,int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     * @param v the third input argument
     */
    @Override
    public void accept(Object t, Object u, Object v) {
        switch (kind){
            // Only kind 2 takes a String; every other kind is treated as a char array, so the
            // argument type must match the kind.
            case 2:UncheckedFilterWriter.c(writer, (String) t, (Integer) u, (Integer) v);return;
        }
        UncheckedFilterWriter.b(writer, (char[]) t, (Integer) u, (Integer) v);
    }

    /**
     * @param csq   The character sequence from which a subsequence will be
     *              appended.
     * @param start The index of the first character in the subsequence
     * @param end   The index of the character following the last character in the
     *              subsequence
     * @return the writer
     */
    @Override
    public Object apply(Object csq, Object start, Object end) {
        // The result does not depend on kind, and the Integer casts throw NullPointerException on
        // a null index.
        return UncheckedFilterWriter.f(writer, (CharSequence) csq, (Integer) start, (Integer) end);
    }

    /**
     * @param c The character sequence (kind 0) or the character to append
     * @return the writer
     */
    @Override
    public Object apply(Object c) {
        switch (kind){
            // Kind 0 appends a CharSequence; all other kinds expect a Character, and a null value
            // fails on unboxing inside h.
            case 0:return UncheckedFilterWriter.g(writer, (CharSequence) c);
        }
        return UncheckedFilterWriter.h(writer, (Character) c);
    }

}
