/*
 * Replacement for iText's com.itextpdf.layout.borders.Border (iText is AGPL/paid and is not used here). A border of a width: getWidth() and the abstract draw(PdfCanvas, x1, y1, x2, y2, Side, before, after) that subclasses implement; Border.Side. Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.borders;

import com.itextpdf.kernel.pdf.canvas.PdfCanvas;

public abstract class Border {
    protected float width;

    protected Border(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }

    public abstract void draw(PdfCanvas canvas, float x1, float y1, float x2, float y2, Side defaultSide,
            float borderWidthBefore, float borderWidthAfter);

    public enum Side {
        NONE, TOP, RIGHT, BOTTOM, LEFT
    }
}
