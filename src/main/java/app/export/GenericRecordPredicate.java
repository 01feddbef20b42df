/*
 * Adapts static GenericRecordJsonWriter checks to a Predicate bound to one writer, with mode
 * choosing which check runs.
 */
package app.export;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class GenericRecordPredicate implements Predicate {
    public final int mode; // 0=c 1=b
    public final GenericRecordJsonWriter writer;

    public GenericRecordPredicate(GenericRecordJsonWriter writer, int mode) {
        this.mode = mode;
        this.writer = writer;
    }

    @Override
    public final boolean test(Object x) {
        // Mode 0 casts each element to Map.Entry for c, and any other mode casts it to
        // GenericRecord for b; an element of the wrong type throws ClassCastException.
        return switch (mode){
            case 0 -> GenericRecordJsonWriter.c(writer, (Map.Entry) x);
            default -> GenericRecordJsonWriter.b(writer, (GenericRecord) x);
        };
    }
}
