/*
 * Static one-call wrappers around platform window-insets animation types: setting one type's
 * insets on a builder, and building animation bounds and animation objects from given values;
 * doNothing has an empty body.
 */
package app.compat;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationHelper {
  public static void doNothing() {
    // No-op.
  }

  public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
    builder.setInsets(typeMask, insets);
  }

  public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static WindowInsetsAnimation createInsetsAnimation(
      int typeMask, Interpolator interpolator, long durationMillis) {
    // The duration argument is in milliseconds, as the platform constructor expects.
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }
}
