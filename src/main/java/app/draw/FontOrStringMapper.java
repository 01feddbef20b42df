/*
 * Maps one int to another, delegating to DrawFontManagerDefault.a when kind is 0 and to
 * StringUtil.a for every other kind, and returns the delegate's result unchanged.
 */
package app.draw;

import java.util.function.IntUnaryOperator;

import org.apache.poi.sl.draw.DrawFontManagerDefault;
import org.apache.poi.util.StringUtil;

public final class FontOrStringMapper implements IntUnaryOperator {
    public final int kind;

    public FontOrStringMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int obj) {
        switch (this.kind) {
            case 0:
                return DrawFontManagerDefault.a(obj);
            default:
                return StringUtil.a(obj);
        }
    }
}
