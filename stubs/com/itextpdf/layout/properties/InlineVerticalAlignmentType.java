/*
 * Replacement for iText's com.itextpdf.layout.properties.InlineVerticalAlignmentType (iText is AGPL/paid and is not used here). The enum's constants. Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.properties;

public enum InlineVerticalAlignmentType {
    BASELINE, TEXT_TOP, TEXT_BOTTOM, SUB, SUPER, FRACTION, MIDDLE, TOP, BOTTOM
}
