/*
 * Function that passes each XmlCursor it receives, together with the stored paragraph, to one of
 * three XWPFParagraph static helpers: b for mode 0, c for mode 1, and d for every other value.
 */
package app.report;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.xmlbeans.XmlCursor;

public final class ParagraphCursorFunction implements Function {
    public final int mode;
    public final XWPFParagraph paragraph;

    public ParagraphCursorFunction(XWPFParagraph paragraph, int mode) {
        this.mode = mode;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(Object xmlCursor) {
        switch (mode){
            case 0 :
                // The argument must be an XmlCursor, or the cast throws ClassCastException.
                return XWPFParagraph.b(paragraph, (XmlCursor) xmlCursor);
            case 1 :
                return XWPFParagraph.c(paragraph, (XmlCursor) xmlCursor);


            default :
                return XWPFParagraph.d(paragraph, (XmlCursor) xmlCursor);

        }
    }
}
