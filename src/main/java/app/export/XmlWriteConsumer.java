/*
 * Adapts three GenericRecordXmlWriter write steps to a Consumer bound to one writer: records go
 * through static b, property entries through writeProp, and anything else through static c.
 */
package app.export;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordXmlWriter;

public final class XmlWriteConsumer implements Consumer {
    public final int mode;
    public final GenericRecordXmlWriter writer;

    public XmlWriteConsumer(GenericRecordXmlWriter writer, int mode) {
        this.mode = mode;
        this.writer = writer;
    }

    @Override
    public final void accept(Object x) {
        // Any mode other than 0 or 1 passes the element on without a cast.
        switch(mode) {
            case 0 -> GenericRecordXmlWriter.b(writer, (GenericRecord)x);
            case 1 -> writer.writeProp((Map.Entry)x);
            default -> GenericRecordXmlWriter.c(writer, x);
        }
    }
}
