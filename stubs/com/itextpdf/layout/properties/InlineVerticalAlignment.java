/*
 * Replacement for iText's com.itextpdf.layout.properties.InlineVerticalAlignment (iText is AGPL/paid and is not used here). A type and a value with getters and setters (default BASELINE, 0). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.properties;

public class InlineVerticalAlignment {
    private InlineVerticalAlignmentType type;
    private float value;

    public InlineVerticalAlignment() {
        this(InlineVerticalAlignmentType.BASELINE, 0);
    }

    public InlineVerticalAlignment(InlineVerticalAlignmentType type) {
        this(type, 0);
    }

    public InlineVerticalAlignment(InlineVerticalAlignmentType type, float value) {
        this.type = type;
        this.value = value;
    }

    public InlineVerticalAlignmentType getType() {
        return type;
    }

    public void setType(InlineVerticalAlignmentType type) {
        this.type = type;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
