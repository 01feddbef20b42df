/*
 * Replacement for iText's com.itextpdf.layout.renderer.DrawContext (iText is AGPL/paid and is not used here). The canvas and tagging flag a renderer draws with (getCanvas, isTaggingEnabled). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.renderer;

import com.itextpdf.kernel.pdf.canvas.PdfCanvas;

public class DrawContext {
    private final PdfCanvas canvas;
    private boolean taggingEnabled;

    public DrawContext(Object document, PdfCanvas canvas) {
        this(document, canvas, false);
    }

    /**
     * The document is dropped here; iText keeps it for getDocument().
     */
    public DrawContext(Object document, PdfCanvas canvas, boolean enableTagging) {
        this.canvas = canvas;
        this.taggingEnabled = enableTagging;
    }

    public PdfCanvas getCanvas() {
        return canvas;
    }

    public boolean isTaggingEnabled() {
        return taggingEnabled;
    }
}
