/*
 * Tests map entries against one fixed value through a static d method of either the JSON record
 * writer or the XML record writer, chosen by mode.
 */
package app.export;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.util.GenericRecordXmlWriter;

public final class WriterEntryPredicate implements Predicate {
    public final int mode;
    public final Object value;

    public WriterEntryPredicate(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final boolean test(Object x) {
        // Only mode 0 selects the JSON writer's check.
        return switch (mode){
            case 0 -> GenericRecordJsonWriter.d(value, (Map.Entry) x);
            default -> GenericRecordXmlWriter.d(value, (Map.Entry) x);
        };
    }
}
