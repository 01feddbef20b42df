/*
 * Replacement for iText's com.itextpdf.commons.actions.EventManager (iText is AGPL/paid and is not used here). The singleton (getInstance) that passes an event to each registered handler (onEvent, register, unregister). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.commons.actions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManager {
    private static final EventManager INSTANCE = new EventManager();
    private final List<IEventHandler> handlers = new CopyOnWriteArrayList<>();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(IEvent event) {
        for (IEventHandler handler : handlers) {
            handler.onEvent(event);
        }
    }

    public void register(IEventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public boolean unregister(IEventHandler handler) {
        return handler != null && handlers.remove(handler);
    }
}
