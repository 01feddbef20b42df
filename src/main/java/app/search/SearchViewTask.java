/*
 * Performs one of four actions on a SearchView, chosen by mode; the two focus cases work on its
 * field j and branch on its flag z.
 */
package app.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewTask implements Runnable {
    public final int mode; // 0=clear focus, 1=focus and show keyboard, 2=m(), otherwise k()
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0 -> {
                SearchView sv = searchView;
                View et = sv.j;
                // Focus is cleared first and then moved to t when t exists, before ViewUtils.g
                // runs with the flag z.
                et.clearFocus();
                View view = sv.t;
                if (view != null) view.requestFocus();
                ViewUtils.g(et, sv.z);
            }
            case 1 -> {
                SearchView sv = searchView;
                View et = sv.j;
                // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, and it is sent only if the
                // focus request succeeded.
                if (et.requestFocus()) et.sendAccessibilityEvent(8);
                if (sv.z) {
                    // When z is set and a WindowInsetsControllerCompat comes back, controller.f()
                    // is used and the method returns, skipping the InputMethodManager fallback
                    // below.
                    WindowInsetsControllerCompat controller = ViewCompat.A(et);
                    if (controller != null) {
                        controller.f();
                        return;
                    }
                }
                InputMethodManager imm =
                        ContextCompat.getSystemService(et.getContext(), InputMethodManager.class);
                imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            }
            case 2 -> searchView.m();
            default -> searchView.k();
        }
    }

}
