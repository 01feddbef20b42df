/*
 * Replacement for iText's com.itextpdf.layout.renderer.IRenderer (iText is AGPL/paid and is not used here). Only getOccupiedArea(). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.renderer;

import com.itextpdf.layout.layout.LayoutArea;

public interface IRenderer {
    LayoutArea getOccupiedArea();
}
