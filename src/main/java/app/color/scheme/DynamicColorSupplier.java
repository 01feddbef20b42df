/*
 * Turns a DynamicScheme into either a single value read from a shared MaterialDynamicColors
 * instance or a new ToneDeltaPair, with kind choosing the branch. The scheme is only cast and
 * never read, so the result depends on colors and kind alone. Kinds that produce a pair first call
 * two members of colors in a fixed order, then construct the pair with no arguments.
 */
package app.color.scheme;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

public final class DynamicColorSupplier implements Function {
    public final int kind;
    /**
     * Shared by every apply call on this instance. The constructor stores it without a check, so a
     * null value only shows up as NullPointerException once apply uses it.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorSupplier(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // A non-null input that is not a DynamicScheme fails here with ClassCastException before
        // kind is consulted.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        MaterialDynamicColors materialDynamicColors = this.colors;
        switch (i) {
            // Kinds 0 and 4 run the same steps, as do 1 and 8, 3 and 10, and 14 and the default
            // branch. Each call builds a fresh ToneDeltaPair, so two results are never the same
            // instance.
            case 0:
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            case 1:
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            case 2:
                // getClass() only null-checks colors before this branch ends in
                // NullPointerException.
                materialDynamicColors.getClass();
                throw new NullPointerException();
            case 3:
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            case 4:
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            case 5:
                // Kinds 5, 6, 7, 9, 11, 12, 13 and 15 return a single member's result directly
                // rather than building a pair.
                return materialDynamicColors.d();
            case 6:
                return materialDynamicColors.a();
            case 7:
                return materialDynamicColors.e();
            case 8:
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            case 9:
                return materialDynamicColors.f();
            case 10:
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            case 11:
                return materialDynamicColors.h();
            case 12:
                return materialDynamicColors.i();
            case 13:
                return materialDynamicColors.g();
            case 14:
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
            case 15:
                return materialDynamicColors.b();
            default:
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
        }
    }
}
