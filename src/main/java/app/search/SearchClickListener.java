/*
 * Turns a click on any view into an action on one SearchView, chosen by mode; the clicked view
 * itself is ignored.
 */
package app.search;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode; // 0=clear text and call k(), otherwise m()
    public final SearchView searchView;

    public SearchClickListener(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        SearchView sv = searchView;
        switch(mode) {
            case 0 -> {
                // The text is emptied before k() runs, so k() sees an empty field.
                sv.j.setText("");
                sv.k();
            }
            default -> {
                sv.m();
            }
        }
    }

}
