/*
 * Replacement for iText's com.itextpdf.kernel.pdf.function.IPdfFunction (iText is AGPL/paid and is not used here). A PDF function; no members (only named as IPdfFunctionFactory's result). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.kernel.pdf.function;

public interface IPdfFunction {
}
