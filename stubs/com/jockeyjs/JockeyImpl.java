// Stand-in for the jockeyjs library (com.jockeyjs), not the real library: written from this app's call sites only.
// Keeps the configured WebView and hands it the app's WebViewClient; no JavaScript bridge is installed.
package com.jockeyjs;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.HashMap;
import java.util.Map;

public class JockeyImpl implements Jockey {
    private WebView webView;
    private final Map<String, JockeyHandler> handlers = new HashMap<>();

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

    @Override
    public void on(String type, JockeyHandler handler) {
        handlers.put(type, handler);
    }

    /** Delivers an event to the handler registered for its type, as the page's bridge would. */
    public void trigger(String type, Map<Object, Object> payload) {
        JockeyHandler handler = handlers.get(type);
        if (handler != null) {
            handler.perform(payload);
        }
    }
}
