// Stand-in for the jockeyjs library (com.jockeyjs), not the real library: written from this app's call sites only.
// Keeps the configured WebView and hands it the app's WebViewClient; no JavaScript bridge is installed.
package com.jockeyjs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JockeyImpl implements Jockey {
    private WebView webView;

    public static Jockey getDefault() {
        return new JockeyImpl();
    }

    @Override
    public void configure(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }
}
