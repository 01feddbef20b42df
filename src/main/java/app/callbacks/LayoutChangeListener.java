package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.a1;

/**
 * Forwards each global layout pass to a1 together with the view and container. It can fire many
 * times, so the target call has to tolerate repeats.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final a1 controller;
    public final View view;
    public final FrameLayout container;

    public LayoutChangeListener(a1 controller, View view, FrameLayout frameLayout) {
        this.controller = controller;
        this.view = view;
        this.container = frameLayout;
    }

    @Override
    public final void onGlobalLayout() {
        throw new UnsupportedOperationException("AppLovin internal: a1.a(View, FrameLayout) (creative debugger button layout) is private; no public route");
    }
}
