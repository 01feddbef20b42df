/*
 * Carries a WebView and a string so that a8 can be called with both later. Code 0 calls a8.d and
 * any other code calls a8.e, each with the view first and the string second.
 */
package app.callbacks;

import android.webkit.WebView;

import com.applovin.impl.a8;

public final class WebViewStringRunnable implements Runnable {

    public final WebView view;
    public final String text;
    public final int action;
    public WebViewStringRunnable(WebView webView, String str, int i) {
        this.action =i;
        this.view = webView;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.action;
        String str = this.text;
        WebView webView = this.view;
        switch (i) {
            case 0:
                a8.d(webView, str);
                break;
            default:
                a8.e(webView, str);
                break;
        }
    }
}
