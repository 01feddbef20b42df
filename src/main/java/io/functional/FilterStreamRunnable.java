/*
 * Adapts an UncheckedFilterOutputStream to IORunnable, taking no argument: kind 0 calls the static
 * routine e on the stream, and every other kind, negative ones included, calls routine a.
 */
package io.functional;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class FilterStreamRunnable implements IORunnable {
    public final UncheckedFilterOutputStream stream;

    public final int kind;

    public FilterStreamRunnable(UncheckedFilterOutputStream stream,int kind) {
        this.kind = kind;
        this.stream = stream;
    }


    /**
     * Runs the stream operation selected by the kind.
     */
    @Override
    public final void run() {
        switch (kind){
            case 0: UncheckedFilterOutputStream.e(stream);return;
        }
        UncheckedFilterOutputStream.a(stream);
    }

}
