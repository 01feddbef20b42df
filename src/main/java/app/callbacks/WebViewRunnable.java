/*
 * Runs work for a WebView. Code 0 passes it to a8.c, code 1 destroys it, and any other code passes
 * it to the static d of adview.a_2.
 */
package app.callbacks;

import android.webkit.WebView;

import com.applovin.impl.a8;

public final class WebViewRunnable implements Runnable {
    public final WebView view;
    public final int action;
    public WebViewRunnable(WebView webView, int i) {
        this.action = i;
        this.view = webView;
    }

    @Override
    public final void run() {
        int i = this.action;
        WebView webView = this.view;
        switch (i) {
            case 0:
                a8.c(webView);
                break;
            case 1:
                // A WebView cannot be used after destroy, so code 1 should be the last one run for
                // a given view.
                webView.destroy();
                break;
            default:
                com.applovin.impl.adview.a_2.d(webView);
                break;
        }
    }
}
