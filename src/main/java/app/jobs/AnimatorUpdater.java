/*
 * Routes ValueAnimator frame updates to one of five kinds of target, chosen by the mode fixed at
 * construction. The target is held as Object and cast on every frame, so mode and target type must
 * match. Modes 0, 2 and 3 read the animated value as a Float, mode 1 uses the animated fraction
 * instead, and any other mode updates a LottieDrawable.
 */
package app.jobs;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.FadeThroughDrawable;
import com.google.android.material.navigation.DrawerLayoutUtils;

import java.util.List;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    /**
     * @param mode see {@link #onAnimationUpdate}
     */
    public AnimatorUpdater(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0 -> {
                // getAnimatedValue must yield a Float, as from ValueAnimator.ofFloat; an int
                // animator would fail this cast.
                var value = (Float) animator.getAnimatedValue();
                var r = (ClippableRoundedCornerLayout) target;
                r.a(r.getLeft(), r.getTop(), r.getRight(), r.getBottom(), value);
            }
            case 1 -> {
                // Combines the fixed colour constant with a value computed from the animated
                // fraction, and the result becomes the drawer layout's scrim colour for this
                // frame.
                int scrimColor = ColorUtils.e(
                        -1728053248,
                        AnimationUtils.c(animator.getAnimatedFraction(), DrawerLayoutUtils.a, 0));
                ((DrawerLayout) target).setScrimColor(scrimColor);
            }
            case 2 -> {{
                var flipValue = (Float) animator.getAnimatedValue();
                var s = (DrawerArrowDrawable) target;
                // Invalidates only when the stored value differs, so repeated frames carrying the
                // same value trigger no redraw.
                if (s.i != flipValue) {
                    s.i = flipValue;
                    s.invalidateSelf();
                }
            }}
            case 3 -> {
                var progress = (Float) animator.getAnimatedValue();
                ((FadeThroughDrawable) target).a(progress);
            }
            default -> {{
                List<?> list = LottieDrawable.b0;
                var d = (LottieDrawable) target;
                AsyncUpdates asyncUpdates = app.dialog.V;
                // A null setting counts as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidate path. Otherwise the composition layer receives a value read from the
                // drawable's b field.
                if ((asyncUpdates != null ? asyncUpdates : AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED) d.invalidateSelf();
                else {
                    CompositionLayer compositionLayer = d.s;
                    // The null check covers a drawable whose composition layer has not been set.
                    if (compositionLayer != null) compositionLayer.s(d.b.c());
                }
            }}
        }
    }
}
