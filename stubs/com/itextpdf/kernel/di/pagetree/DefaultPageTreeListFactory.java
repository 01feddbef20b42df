/*
 * Replacement for iText's com.itextpdf.kernel.di.pagetree.DefaultPageTreeListFactory (iText is AGPL/paid and is not used here). The public constructor with the entry limit, and getMaxEntriesBeforeSwitchingToNullUnlimitedList(). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.kernel.di.pagetree;

public class DefaultPageTreeListFactory {
    private final int maxEntriesBeforeSwitchingToNullUnlimitedList;

    public DefaultPageTreeListFactory(int maxEntriesBeforeSwitchingToNullUnlimitedList) {
        this.maxEntriesBeforeSwitchingToNullUnlimitedList = maxEntriesBeforeSwitchingToNullUnlimitedList;
    }

    public int getMaxEntriesBeforeSwitchingToNullUnlimitedList() {
        return maxEntriesBeforeSwitchingToNullUnlimitedList;
    }
}
