/*
 * Forwards each frame of a value animation, choosing by mode between a compat property-animator
 * listener and an app bar's shape drawables plus its listeners.
 */
package app.compat;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final Object target;
  public final Object other;

  public AppBarAnimationListener(Object target, Object other, int mode) {
    this.mode = mode;
    this.target = target;
    this.other = other;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    Object target = this.target;
    // Mode 0 uses only target. Any other mode needs target to be an AppBarLayout, other to be a
    // MaterialShapeDrawable and the animated value to be a Float, or the casts throw.
    switch (mode) {
      case 0:
        ((ViewPropertyAnimatorUpdateListener) target).a();
        break;
      default:
        int i = AppBarLayout.z;
        AppBarLayout appBarLayout = (AppBarLayout) target;
        float value = (Float) animation.getAnimatedValue();
        ((MaterialShapeDrawable) other).l(value);
        Drawable bg = appBarLayout.v;
        // A background of any other Drawable type is skipped rather than given the frame value.
        if (bg instanceof MaterialShapeDrawable) {
          ((MaterialShapeDrawable) bg).l(value);
        }
        Iterator it = appBarLayout.r.iterator();
        while (it.hasNext()) {
          ((AppBarLayout.LiftOnScrollListener) it.next()).a();
        }
        break;
    }
  }
}
