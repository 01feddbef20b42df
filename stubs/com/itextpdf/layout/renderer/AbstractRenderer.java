/*
 * Replacement for iText's com.itextpdf.layout.renderer.AbstractRenderer (iText is AGPL/paid and is not used here). Child renderers, occupied area and a property map (getChildRenderers, getOccupiedArea, getProperty, setProperty). Only the members that the app's merged classes call are present; plain behaviour, no PDF work:
 * in iText this belongs to its own PDF/layout machinery, which openhtmltopdf replaces here (see
 * com.itextpdf.html2pdf.HtmlConverter).
 */
package com.itextpdf.layout.renderer;

import com.itextpdf.layout.layout.LayoutArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractRenderer implements IRenderer {
    protected List<IRenderer> childRenderers = new ArrayList<>();
    protected LayoutArea occupiedArea;
    private final Map<Integer, Object> properties = new HashMap<>();

    protected AbstractRenderer() {
    }

    public List<IRenderer> getChildRenderers() {
        return childRenderers;
    }

    @Override
    public LayoutArea getOccupiedArea() {
        return occupiedArea;
    }

    /**
     * An unset key gives null here; iText falls back to the model element and its defaults.
     */
    @SuppressWarnings("unchecked")
    public <T1> T1 getProperty(int property) {
        return (T1) properties.get(property);
    }

    public void setProperty(int property, Object value) {
        properties.put(property, value);
    }
}
