/*
 * Groups inspection helpers for toolbar properties together with three direct platform calls. Each
 * map helper registers one property name and its attribute on a PropertyMapper. It returns the
 * assigned ID, which must be kept to write the value when properties are read. The remaining
 * helpers pass straight through to platform methods: they clear a WebView's render-process client,
 * save a CoordinatorLayout's attribute data for inspection, and set a view's transition
 * visibility.
 */
package app.inspector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

public abstract class ToolbarAttributeMapping {

    /**
     * Passing null removes any client set earlier, so render-process events no longer reach app
     * code.
     */
    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    public static int mapCollapseContentDescription(PropertyMapper props) {
        return props.mapObject("collapseContentDescription", R.attr.collapseContentDescription);
    }

    public static int mapMenu(PropertyMapper props) {
        return props.mapObject("menu", R.attr.menu);
    }

    /**
     * popupTheme is mapped as a resource ID, so the inspector can show the theme reference instead
     * of a bare int.
     */
    public static int mapPopupTheme(PropertyMapper props) {
        return props.mapResourceId("popupTheme", R.attr.popupTheme);
    }

    public static int mapSubtitle(PropertyMapper props) {
        return props.mapObject("subtitle", R.attr.subtitle);
    }

    public static int mapNavigationContentDescription(PropertyMapper props) {
        return props.mapObject("navigationContentDescription", R.attr.navigationContentDescription);
    }

    public static int mapNavigationIcon(PropertyMapper props) {
        return props.mapObject("navigationIcon", R.attr.navigationIcon);
    }

    public static int mapTitle(PropertyMapper props) {
        return props.mapObject("title", R.attr.title);
    }

    /**
     * Title margins and content insets are mapped as plain ints.
     */
    public static int mapTitleMarginBottom(PropertyMapper props) {
        return props.mapInt("titleMarginBottom", R.attr.titleMarginBottom);
    }

    public static int mapContentInsetLeft(PropertyMapper props) {
        return props.mapInt("contentInsetLeft", R.attr.contentInsetLeft);
    }

    public static int mapContentInsetRight(PropertyMapper props) {
        return props.mapInt("contentInsetRight", R.attr.contentInsetRight);
    }

    public static int mapContentInsetStart(PropertyMapper props) {
        return props.mapInt("contentInsetStart", R.attr.contentInsetStart);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper props) {
        return props.mapInt("contentInsetStartWithNavigation", R.attr.contentInsetStartWithNavigation);
    }

    public static int mapLogo(PropertyMapper props) {
        return props.mapObject("logo", R.attr.logo);
    }

    public static int mapLogoDescription(PropertyMapper props) {
        return props.mapObject("logoDescription", R.attr.logoDescription);
    }

    /**
     * Records the attribute values resolved for this layout so the inspector can show where each
     * came from. It uses coordinatorLayoutStyle as the default style attribute and 0 as the
     * default style resource.
     */
    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    /**
     * The visibility comes first and the view second, which is the reverse of the order the
     * platform call uses.
     */
    public static void applyTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
