/*
 * Sets one far-corner coordinate of a POI client anchor from a boxed integer; which coordinate is
 * set is fixed by the index given to the constructor.
 */
package app.excel;

import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.ClientAnchor;

public final class AnchorConsumer implements Consumer {
    public final int index;
    public final ClientAnchor anchor;

    public AnchorConsumer(ClientAnchor anchor, int index) {
        this.index = index;
        this.anchor = anchor;
    }

    @Override
    public final void accept(Object arg) {
        // Index 0 sets col2, 1 sets dx2, 2 sets row2, and any other value sets dy2. A non-Integer
        // argument throws ClassCastException, and a null one fails on unboxing.
        switch (index) {
            case 0: anchor.setCol2((java.lang.Integer) arg); return;
            case 1: anchor.setDx2((java.lang.Integer) arg); return;
            case 2: anchor.setRow2((java.lang.Integer) arg); return;
            default: anchor.setDy2((java.lang.Integer) arg); return;
        }
    }
}
