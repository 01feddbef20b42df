/*
 * Applies window insets to a SearchView in two ways: the androidx callback passes them to
 * SearchView.g, and the ViewUtils callback pads the view in field g on top of its initial padding.
 */
package app.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public WindowInsetsCompat a(View v, WindowInsetsCompat insets) {
        SearchView.g(searchView, insets);
        return insets;
    }

    @Override
    public WindowInsetsCompat b(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        View content = searchView.g;
        boolean rtl = ViewUtils.h(content);
        // When ViewUtils.h returns true, fields a and c swap sides: with a=8 and c=4 the left
        // padding becomes 4 and the right becomes 8, while top and bottom keep b and d.
        int paddingStart = rtl ? initialPadding.c : initialPadding.a;
        int paddingEnd = rtl ? initialPadding.a : initialPadding.c;
        int paddingTop = initialPadding.b;
        int paddingBottom = initialPadding.d;
        // Only the sides take the insets values; top and bottom keep their initial padding, and
        // the insets come back unchanged.
        content.setPadding(
                paddingStart + insets.g(),
                paddingTop,
                paddingEnd + insets.h(),
                paddingBottom);
        return insets;
    }


}
