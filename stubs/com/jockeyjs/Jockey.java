// Stand-in for the jockeyjs library (com.jockeyjs), not the real library: written from this app's call sites only.
package com.jockeyjs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface Jockey {
    void configure(WebView webView);

    void setWebViewClient(WebViewClient client);

    /** Registers the handler for events of this type posted by the page. */
    void on(String type, JockeyHandler handler);
}
