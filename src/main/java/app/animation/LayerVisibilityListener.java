/*
 * Watches a keyframe animation on a Lottie BaseLayer and recomputes a boolean flag on that layer,
 * asking for a redraw only when the flag changes.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void g() {
        var layer = this.layer;
        boolean newVisibility;
        newVisibility = layer.r.k() == 1.0F;
        // An unchanged value returns here, so no invalidateSelf call is made.
        if (newVisibility == layer.x) return;
        layer.x = newVisibility;
        layer.o.invalidateSelf();
    }
}
