/*
 * Replacement for iText's com.itextpdf.kernel.pdf.PdfName (iText is AGPL/paid and is not used here). A PDF name: public PdfName(String), getValue, equality by value. Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.kernel.pdf;

public class PdfName extends PdfObject implements Comparable<PdfName> {
    private final String value;

    public PdfName(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value is null");
        }
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int compareTo(PdfName other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PdfName && value.equals(((PdfName) o).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "/" + value;
    }
}
