/*
 * Forwards each pre-draw callback by op to one of two static checks and returns the result; false
 * makes the view system cancel the current frame.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import com.applovin.impl.s4_2;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int op;

    public PreDrawListener(Object t, int o) {
        op = o;
        target = t;
    }

    @Override
    public boolean onPreDraw() {
        switch (op) {
            case 0: return s4_2.b((s4_2) target);
            default: return ImpressionTracker.a((ImpressionTracker) target);
        }
    }
}
