/*
 * Replacement for iText's com.itextpdf.styledxmlparser.css.CssDeclaration (iText is AGPL/paid and is not used here). A CSS property and its expression (getProperty, getExpression, setExpression, toString). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.styledxmlparser.css;

public class CssDeclaration {
    private final String property;
    private String expression;

    public CssDeclaration(String property, String expression) {
        this.property = property;
        this.expression = expression;
    }

    public String getProperty() {
        return property;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    @Override
    public String toString() {
        return property + ": " + expression;
    }
}
