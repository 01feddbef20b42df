/*
 * Replacement for iText's com.itextpdf.kernel.pdf.canvas.PdfCanvas (iText is AGPL/paid and is not used here). Only closeTag(), which here ends the innermost open tag of an in-memory count (no content stream is written). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.kernel.pdf.canvas;

public class PdfCanvas {
    private int openTags;

    public PdfCanvas() {
    }

    /** Ends the innermost marked-content tag, if any; returns this canvas as iText's does. */
    public PdfCanvas closeTag() {
        if (openTags > 0) {
            openTags--;
        }
        return this;
    }
}
