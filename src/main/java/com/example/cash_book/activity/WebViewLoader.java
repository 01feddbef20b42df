/*
 * Sets up the preview screen's WebView and loads the built HTML into it. It installs a plain
 * WebViewClient so navigation stays inside the view, enables overview layout, pinch zoom and
 * JavaScript, and loads the text only when it is non-empty. A failure to load is sent as an
 * analytics event and reported, and the executor is shut down after the single run.
 */
package com.example.cash_book.activity;

import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.example.cash_book.other.GlobalHer;

import java.util.concurrent.ExecutorService;

public final class WebViewLoader implements Runnable {
    public final PdfPreiveActivity activity;

    public final StringBuilder htmlContent;

    public final ExecutorService executor;

    public WebViewLoader(PdfPreiveActivity pdfPreiveActivity, StringBuilder sb, ExecutorService executorService) {
        this.activity = pdfPreiveActivity;
        this.htmlContent = sb;
        this.executor = executorService;
    }

    @Override
    public final void run() {
        StringBuilder sb = this.htmlContent;
        PdfPreiveActivity pdfPreiveActivity = this.activity;
        Log.d("#CHECK", "===:2");
        pdfPreiveActivity.webView.setWebViewClient(new WebViewClient());
        WebSettings settings = pdfPreiveActivity.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache rule.
        settings.setCacheMode(-1);
        settings.setJavaScriptEnabled(true);
        try {
            if (!sb.toString().isEmpty()) {
                // Null base and history URLs; the HTML string is handed over as UTF-8 text.
                pdfPreiveActivity.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            GlobalHer.logAnalyticsEvent(pdfPreiveActivity, "web_view_not_supported", "web_view_not_supported_pdfview");
            GlobalHer.reportException(e);
        }
        this.executor.shutdown();
    }
}
