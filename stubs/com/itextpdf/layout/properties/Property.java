/*
 * Replacement for iText's com.itextpdf.layout.properties.Property (iText is AGPL/paid and is not used here). Only the COLUMN_GAP key (a key of the stand-in's property map). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.properties;

public final class Property {
    public static final int COLUMN_GAP = 138;

    private Property() {
    }
}
