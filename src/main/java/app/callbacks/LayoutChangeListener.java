package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.z0;

/**
 * Forwards each global layout pass to z0 together with the view and container. It can fire many
 * times, so the target call has to tolerate repeats.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final z0 controller;
    public final View view;
    public final FrameLayout container;

    public LayoutChangeListener(z0 controller, View view, FrameLayout frameLayout) {
        this.controller = controller;
        this.view = view;
        this.container = frameLayout;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        FrameLayout frameLayout = this.container;
        z0.a(this.controller, view, frameLayout);
    }
}
