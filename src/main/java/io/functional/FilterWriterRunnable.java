/*
 * Adapts an UncheckedFilterWriter to IORunnable, taking no argument: kind 0 calls the static
 * routine j on the writer, and every other kind calls routine e.
 */
package io.functional;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class FilterWriterRunnable implements IORunnable {

    public final UncheckedFilterWriter writer;

    public final int kind;

    public FilterWriterRunnable(UncheckedFilterWriter writer, int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    /**
     * Runs the writer operation selected by the kind.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                UncheckedFilterWriter.j(writer);
                return;
        }
        UncheckedFilterWriter.e(writer);
    }
}
