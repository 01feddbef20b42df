/*
 * Builds a new PathGradientPaint from a float array and a Color array given as the two arguments;
 * arguments of other types throw ClassCastException.
 */
package app.draw;

import java.awt.Color;
import java.util.function.BiFunction;

import org.apache.poi.sl.draw.PathGradientPaint;

public final class PathGradientPaintFactory implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return new PathGradientPaint((float[]) obj, (Color[]) obj2);
    }
}
