/*
 * Replacement for iText's com.itextpdf.kernel.utils.annotationsflattening.WarnFormfieldFlattener (iText is AGPL/paid and is not used here). Only the public constructor; an IAnnotationFlattener that flattens nothing. Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.kernel.utils.annotationsflattening;

public class WarnFormfieldFlattener implements IAnnotationFlattener {
    public WarnFormfieldFlattener() {
    }
}
