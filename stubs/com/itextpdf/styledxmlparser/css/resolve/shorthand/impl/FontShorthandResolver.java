/*
 * Replacement for iText's com.itextpdf.styledxmlparser.css.resolve.shorthand.impl.FontShorthandResolver (iText is AGPL/paid and is not used here). Only the public constructor (the caller creates one to have the class initialised). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.styledxmlparser.css.resolve.shorthand.impl;

public class FontShorthandResolver {
    public FontShorthandResolver() {
    }
}
