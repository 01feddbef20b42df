/*
 * Maps a DynamicScheme to a value picked by a fixed integer kind, so that one class can stand in
 * for many scheme-dependent Functions. The input is cast to DynamicScheme before the switch, so a
 * non-null input of another type raises ClassCastException for every kind. Most branches either
 * null-check the scheme through getClass() and return null, or throw NullPointerException without
 * reading it. Kind 19 returns the result of the static MaterialDynamicColors.c() instead.
 */
package app.color.scheme;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * Set once at construction, it alone decides which branch apply takes.
     */
    public final int kind;

    public ColorSchemeFunction(int i) {
        this.kind = i;
    }

    /**
     * This overload sets kind just as the single-argument constructor does, so instances built
     * either way behave alike for the same kind.
     */
    public ColorSchemeFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // A null input passes this cast. The getClass() calls inside the branches are what reject
        // it.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                // getClass() serves only as a null check here. It throws NullPointerException for
                // a null scheme and otherwise has no effect before null is returned.
                dynamicScheme.getClass();
                return null;
            case 1:
                throw new NullPointerException();
            case 2:
                dynamicScheme.getClass();
                return null;
            case 3:
                throw new NullPointerException();
            case 4:
                dynamicScheme.getClass();
                return null;
            case 5:
                throw new NullPointerException();
            case 6:
                dynamicScheme.getClass();
                return null;
            case 7:
                dynamicScheme.getClass();
                // The null check runs first, so a null scheme and a non-null one both end in
                // NullPointerException, each from a different line.
                throw new NullPointerException();
            case 8:
                dynamicScheme.getClass();
                throw new NullPointerException();
            case 9:
                dynamicScheme.getClass();
                return null;
            case 10:
                dynamicScheme.getClass();
                throw new NullPointerException();
            case 11:
                dynamicScheme.getClass();
                return null;
            case 12:
                throw new NullPointerException();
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
                // The scheme is cast but not otherwise used here, so this kind returns a value
                // even for a null input.
                return MaterialDynamicColors.c();
            case 20:
                dynamicScheme.getClass();
                return null;
            case 21:
                dynamicScheme.getClass();
                throw new NullPointerException();
            case 22:
                dynamicScheme.getClass();
                return null;
            case 23:
                dynamicScheme.getClass();
                throw new NullPointerException();
            case 24:
                dynamicScheme.getClass();
                return null;
            case 25:
                dynamicScheme.getClass();
                return null;
            case 26:
                throw new NullPointerException();
            case 27:
                dynamicScheme.getClass();
                return null;
            case 28:
                throw new NullPointerException();
            // Any kind outside 0 to 28 lands here and behaves like kind 0.
            default:
                dynamicScheme.getClass();
                return null;
        }
    }
}
