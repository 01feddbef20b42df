/*
 * Updates app bar colors on each animation frame. Each update computes a color with
 * MaterialColors.e from the animated fraction and the default colors of the two lists. The result
 * goes to the shape drawable as a single-color list and, under a color match, to DrawableCompat.l
 * with appbar.v. Each listener in appbar.r is then visited.
 */
package ui.appbar;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable shapeDrawable;
    public final ColorStateList startColors;
    public final ColorStateList endColors;
    public final Integer targetColor;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList startColors, ColorStateList endColors, MaterialShapeDrawable shapeDrawable, Integer targetColor) {
        this.appBarLayout = appBarLayout;
        this.startColors = startColors;
        this.endColors = endColors;
        this.shapeDrawable = shapeDrawable;
        this.targetColor = targetColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AppBarLayout appbar;
        appbar = this.appBarLayout;
        // The animator must produce Float values or this cast throws ClassCastException. Only each
        // list's default color is used, so any state-specific colors are ignored.
        Float fraction = (Float) animator.getAnimatedValue();
        int startColor = this.startColors.getDefaultColor();
        int color = MaterialColors.e(fraction, startColor, this.endColors.getDefaultColor());
        ColorStateList materialColor = ColorStateList.valueOf(color);
        int elevation = AppBarLayout.z;
        this.shapeDrawable.m(materialColor);
        // Needs both a non-null appbar.v and an appbar.w equal to this targetColor. equals
        // compares Integer values, so separate boxes holding the same color still match, while a
        // null targetColor field never matches.
        if (appbar.v != null) {
            Integer targetColor = appbar.w;
            if (targetColor != null && targetColor.equals(this.targetColor)) {
                DrawableCompat.l(appbar.v, color);
            }
        }

        // The shapeDrawable.a.c check is made again for each listener, and cb.a() runs only when
        // it is non-null.
        if (!appbar.r.isEmpty()) {
            Iterator iterator = appbar.r.iterator();

            while (iterator.hasNext()) {
                AppBarLayout.LiftOnScrollListener cb = (AppBarLayout.LiftOnScrollListener) iterator.next();
                if (this.shapeDrawable.a.c != null) {
                    cb.a();
                }
            }
        }
    }
}
