/*
 * Maps a number to one GenericRecordXmlWriter print method, so a single class can serve as any of
 * fourteen GenericRecordHandlers; print passes the name and value through and returns the writer's
 * result.
 */
package app.export;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class XmlPrintHandler implements GenericRecordXmlWriter.GenericRecordHandler {
    public final int mode;

    public XmlPrintHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean print(GenericRecordXmlWriter writer, String name, Object val) {
        // The numbering differs from the JSON handler's, so mode 3 prints a list here; any
        // negative value or value above 12 reaches printBufferedImage.
        return switch (mode){
            case 0 -> writer.printArray(name, val);
            case 1 -> writer.printNumber(name, val);
            case 2 -> writer.printBoolean(name, val);
            case 3 -> writer.printList(name, val);
            case 4 -> writer.printAnnotatedFlag(name, val);
            case 5 -> writer.printBytes(name, val);
            case 6 -> writer.printPoint(name, val);
            case 7 -> writer.printDimension(name, val);
            case 8 -> writer.printRectangle(name, val);
            case 9 -> writer.printPath(name, val);
            case 10 -> writer.printObject(name, val);
            case 11 -> writer.printAffineTransform(name, val);
            case 12 -> writer.printColor(name, val);
            default -> writer.printBufferedImage(name, val); // case 13
        };
    }
}
