/*
 * Serves as one touch listener for two view types: a SearchView, whose h() runs whenever i() is
 * true, or an MRAIDAdWidget, whose static a decides the return value.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class TouchDismissListener implements View.OnTouchListener {
    public final int mode; // 0 - SearchView, otherwise MRAIDAdWidget
    public final ViewGroup group;

    public TouchDismissListener(ViewGroup group, int mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(mode) {
            case 0 -> {
                SearchView searchView = (SearchView) group;
                if (searchView.i()) searchView.h();
            }
            default -> {
                return MRAIDAdWidget.a((MRAIDAdWidget)group, v, event);
            }
        }
        // The SearchView branch ends here and returns false, so the touch is not consumed and
        // still reaches the touched view.
        return false;
    }
}
