/*
 * Maps an int through one of three CpBands static methods, each given the ArrayList fixed at
 * construction: kind 0 uses f, kind 1 uses g, and every other kind uses e.
 */
package app.pack200.xml;

import java.util.ArrayList;
import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.pack200.CpBands;

public final class CpIndexOperator
implements IntUnaryOperator {
    public final int kind;
    /**
     * The same list reference is passed on every call, so later calls see changes made to it
     * elsewhere.
     */
    public final ArrayList list;

    public CpIndexOperator(int n, ArrayList arrayList) {
        this.kind = n;
        this.list = arrayList;
    }

    @Override
    public final int applyAsInt(int n) {
        switch (this.kind) {
            case 0: {
                return CpBands.f(n, this.list);
            }
            case 1: {
                return CpBands.g(n, this.list);
            }
        }
        return CpBands.e(n, this.list);
    }
}
