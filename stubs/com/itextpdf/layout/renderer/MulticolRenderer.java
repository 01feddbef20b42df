/*
 * Replacement for iText's com.itextpdf.layout.renderer.MulticolRenderer (iText is AGPL/paid and is not used here). A multi-column renderer holding its column renderers (inherited getChildRenderers) and properties such as Property.COLUMN_GAP; it lays nothing out. Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.renderer;

public class MulticolRenderer extends AbstractRenderer {
    public MulticolRenderer() {
    }
}
