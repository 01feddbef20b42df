/*
 * Turns one of four index-based lookups into an IntFunction over a single untyped target, whose
 * expected type depends on kind.
 */
package nortavik;

import com.google.common.collect.ImmutableList;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.archive.internal.nls.Messages;
import org.apache.commons.compress.harmony.unpack200.CpBands;
import org.apache.xmlbeans.impl.xpath.XPathExecutionContext;

public final class IndexedFunction implements IntFunction {
    public final int kind;
    public final Object target;

    public IndexedFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(int index) {
        // The target is cast according to kind, so it must match. Kind 0 needs an
        // XPathExecutionContext, 1 an Object array, 2 a CpBands, and anything else an
        // ImmutableList; a mismatch throws ClassCastException.
        return switch (kind) {
            case 0 -> XPathExecutionContext.a((XPathExecutionContext) target, index);
            case 1 -> Messages.a(index, (Object[]) target);
            case 2 -> CpBands.d((CpBands) target, index);
            default -> ((ImmutableList) target).get(index);
        };
    }
}
