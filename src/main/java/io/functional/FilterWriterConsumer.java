/*
 * Adapts an UncheckedFilterWriter to IOConsumer: kind 0 passes the argument as char[] to routine
 * d, kind 1 as String to routine a, and every other kind as Integer to routine i.
 */
package io.functional;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class FilterWriterConsumer implements IOConsumer {

    public final UncheckedFilterWriter writer;
    public final int kind;

    public FilterWriterConsumer(UncheckedFilterWriter writer, int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    @Override
    public final void accept(Object t) {
        // An argument of the wrong type for the kind throws ClassCastException.
        switch (kind){
            case 0:UncheckedFilterWriter.d(writer, (char[]) t);return;
            case 1:UncheckedFilterWriter.a(writer, (String) t);return;
        }
        UncheckedFilterWriter.i(writer, (Integer) t);
    }

}
