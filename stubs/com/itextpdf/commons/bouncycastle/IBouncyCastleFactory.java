/*
 * Replacement for iText's com.itextpdf.commons.bouncycastle.IBouncyCastleFactory (iText is AGPL/paid and is not used here). The cryptography factory interface; no members (no signing here). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.commons.bouncycastle;

public interface IBouncyCastleFactory {
}
