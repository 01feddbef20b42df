/*
 * Supplies many scheme-to-value Functions from one class, with kind fixed at construction choosing
 * the branch. The input is cast to DynamicScheme before the switch, so an input of the wrong type
 * fails for every kind. Most branches either null-check the scheme through getClass() and return
 * null, or throw NullPointerException. Kind 12 builds a DynamicColor named "background" from two
 * further instances of this class, and kind 22 returns the static MaterialDynamicColors.c().
 */
package app.color.scheme;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int kind;

    public SchemeColorFunction(int i) {
        this.kind = i;
    }

    /**
     * Behaves like the single-argument constructor, since only kind is kept.
     */
    public SchemeColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException on a null scheme. For a non-null scheme
                // this branch returns null.
                dynamicScheme.getClass();
                return null;
            case 1:
                throw new NullPointerException();
            case 2:
                throw new NullPointerException();
            case 3:
                dynamicScheme.getClass();
                return null;
            case 4:
                dynamicScheme.getClass();
                throw new NullPointerException();
            case 5:
                dynamicScheme.getClass();
                return null;
            case 6:
                throw new NullPointerException();
            case 7:
                dynamicScheme.getClass();
                return null;
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                throw new NullPointerException();
            case 10:
                dynamicScheme.getClass();
                return null;
            case 11:
                throw new NullPointerException();
            case 12:
                // A new DynamicColor is built on every call, and the scheme is ignored. Its two
                // function arguments are kinds 5 and 6 of this class. Evaluating the first
                // null-checks a scheme and yields null, while evaluating the second throws
                // NullPointerException.
                return new DynamicColor("background", new SchemeColorFunction(5), new SchemeColorFunction(6), true, null, null, null);
            case 13:
                dynamicScheme.getClass();
                return null;
            case 14:
                throw new NullPointerException();
            case 15:
                dynamicScheme.getClass();
                return null;
            case 16:
                throw new NullPointerException();
            case 17:
                dynamicScheme.getClass();
                return null;
            case 18:
                throw new NullPointerException();
            case 19:
                dynamicScheme.getClass();
                throw new NullPointerException();
            case 20:
                dynamicScheme.getClass();
                return null;
            case 21:
                throw new NullPointerException();
            case 22:
                return MaterialDynamicColors.c();
            case 23:
                dynamicScheme.getClass();
                return null;
            case 24:
                throw new NullPointerException();
            case 25:
                dynamicScheme.getClass();
                return null;
            case 26:
                throw new NullPointerException();
            case 27:
                dynamicScheme.getClass();
                return null;
            case 28:
                dynamicScheme.getClass();
                return null;
            // Kinds above 28 or below 0 land here and throw after the null check.
            default:
                dynamicScheme.getClass();
                throw new NullPointerException();
        }
    }
}
