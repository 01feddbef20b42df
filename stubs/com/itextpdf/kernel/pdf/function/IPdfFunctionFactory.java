/*
 * Replacement for iText's com.itextpdf.kernel.pdf.function.IPdfFunctionFactory (iText is AGPL/paid and is not used here). The interface as published: IPdfFunction create(PdfObject). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.kernel.pdf.function;

import com.itextpdf.kernel.pdf.PdfObject;

@FunctionalInterface
public interface IPdfFunctionFactory {
    IPdfFunction create(PdfObject pdfObject);
}
