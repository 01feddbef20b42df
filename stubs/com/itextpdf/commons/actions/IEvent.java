/*
 * Replacement for iText's com.itextpdf.commons.actions.IEvent (iText is AGPL/paid and is not used here). The marker interface of events. Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.commons.actions;

public interface IEvent {
}
