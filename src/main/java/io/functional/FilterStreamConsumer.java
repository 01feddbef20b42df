/*
 * Adapts an UncheckedFilterOutputStream to IOConsumer: the kind fixed at construction picks the
 * static routine, d with the argument cast to Integer for kind 0, b with it cast to byte[] for any
 * other kind.
 */
package io.functional;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class FilterStreamConsumer implements IOConsumer {
    public final UncheckedFilterOutputStream stream;

    public final int kind;

    public FilterStreamConsumer(UncheckedFilterOutputStream stream,int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    @Override
    public final void accept(Object t) {
        switch (kind){
            case 0:UncheckedFilterOutputStream.d(stream, (Integer) t);return;
        }
        UncheckedFilterOutputStream.b(stream, (byte[]) t);
    }

}
