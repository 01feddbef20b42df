/*
 * Binds one GenericRecordJsonWriter print method to a GenericRecordHandler by number, so a single
 * class can act as any of sixteen handlers; print passes the name and value through unchanged and
 * returns the writer's boolean result.
 */
package app.export;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class JsonPrintHandler implements GenericRecordJsonWriter.GenericRecordHandler {
    public final int mode;

    public JsonPrintHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean print(GenericRecordJsonWriter writer, String name, Object val) {
        // For example, mode 9 calls printPath, while any value outside 0 to 14, such as 15 or -1,
        // falls through to printBoolean.
        return switch(mode){
            case 0 -> writer.printList(name, val);
            case 1 -> writer.printGenericRecord(name, val);
            case 2 -> writer.printAnnotatedFlag(name, val);
            case 3 -> writer.printBytes(name, val);
            case 4 -> writer.printPoint(name, val);
            case 5 -> writer.printDimension(name, val);
            case 6 -> writer.printRectangle(name, val);
            case 7 -> writer.printNull(name, val);
            case 8 -> writer.printObject(name, val);
            case 9 -> writer.printPath(name, val);
            case 10 -> writer.printAffineTransform(name, val);
            case 11 -> writer.printColor(name, val);
            case 12 -> writer.printImage(name, val);
            case 13 -> writer.printArray(name, val);
            case 14 -> writer.printNumber(name, val);
            default -> writer.printBoolean(name, val);
        };
    }
}
