/*
 * Draws vertical separator lines between the columns of a multi-column renderer onto the PDF
 * canvas it is given, using the stored border for every line. Each line sits at the middle of the
 * gap to the right of a column and spans that column's height. When flush is set, the draw
 * context's canvas has its current tag closed after the lines are drawn.
 */
package app.render.border;

import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.Property;
import com.itextpdf.layout.renderer.DrawContext;
import com.itextpdf.layout.renderer.MulticolRenderer;

import java.util.function.Consumer;

public final class BorderDrawer implements Consumer {
    public final MulticolRenderer renderer;
    public final Border border;
    /**
     * When true, accept ends by calling closeTag on the draw context's canvas, not on the canvas
     * passed to accept.
     */
    public final boolean flush;
    public final DrawContext drawContext;

    public BorderDrawer(MulticolRenderer multicolRenderer, Border border, boolean flush, DrawContext drawContext) {
        this.renderer = multicolRenderer;
        this.border = border;
        this.flush = flush;
        this.drawContext = drawContext;
    }

    @Override
    public final void accept(Object obj) {
        PdfCanvas pdfCanvas = (PdfCanvas) obj;
        // Draws a vertical separator to the right of every column except the last one
        for (int i = 0; i < this.renderer.getChildRenderers().size() - 1; i++) {
            // The child count is read again on every pass. With zero or one child renderer the
            // loop never runs and no separator is drawn.
            Rectangle bbox = this.renderer.getChildRenderers().get(i).getOccupiedArea().getBBox();
            float gap = this.renderer.<Float>getProperty(Property.COLUMN_GAP);
            // The right edge of column i plus half the gap gives the centre of the gap. For x 36,
            // width 200 and gap 20, this is 246.
            float midGap = (bbox.getX() + bbox.getWidth()) + (gap / 2.0f);
            float height = bbox.getHeight();
            Border border = this.border;
            // Adding half the border width moves the stroke to 247 for a width of 2. The line then
            // runs from the column's bottom y up by the column's height.
            float x = midGap + (border.getWidth() / 2.0f);
            border.draw(pdfCanvas, x, bbox.getY(), x, bbox.getY() + height, Border.Side.RIGHT, 0.0f, 0.0f);
        }
        // This runs once after the loop, even when no separator was drawn.
        if (this.flush) {
            this.drawContext.getCanvas().closeTag();
        }
    }
}
