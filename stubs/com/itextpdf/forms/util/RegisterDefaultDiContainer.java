/*
 * Replacement for iText's com.itextpdf.forms.util.RegisterDefaultDiContainer (iText is AGPL/paid and is not used here). Only the public constructor (callers create one to have the class initialised; there is no DI container here). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.forms.util;

public class RegisterDefaultDiContainer {
    public RegisterDefaultDiContainer() {
    }
}
