/*
 * Routes touch events by op to one of two static handlers and returns their result; a true result
 * tells the view system the touch was consumed.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.t1_2;
import com.google.android.material.search.SearchView;

public final class TouchListener implements View.OnTouchListener {
    public final int op;

    public TouchListener(int o) {
        op = o;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (op) {
            case 0: return t1_2.E(view, event);
            case 1: return com.applovin.impl.adview.b.c(view, event);
            // Any other op consumes every touch without acting on it.
            default: {
                int g = SearchView.G;
                return true;
            }
        }
    }
}
