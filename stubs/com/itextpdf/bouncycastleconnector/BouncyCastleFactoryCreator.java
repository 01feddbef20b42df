/*
 * Replacement for iText's com.itextpdf.bouncycastleconnector.BouncyCastleFactoryCreator (iText is AGPL/paid and is not used here). getFactory() gives one shared, memberless IBouncyCastleFactory (iText's would wrap Bouncy Castle; no signing or encryption is done here). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.bouncycastleconnector;

import com.itextpdf.commons.bouncycastle.IBouncyCastleFactory;

public final class BouncyCastleFactoryCreator {
    private static final IBouncyCastleFactory FACTORY = new IBouncyCastleFactory() {
    };

    private BouncyCastleFactoryCreator() {
    }

    public static IBouncyCastleFactory getFactory() {
        return FACTORY;
    }
}
