// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
// A plain WebView that reports page start and finish to a PageLoadListener.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MasterPassWebView extends WebView {
    private PageLoadListener pageLoadCallback;

    public MasterPassWebView(Context context) {
        super(context);
        init();
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MasterPassWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadCallback != null) {
                    pageLoadCallback.onPageStartLoad();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadCallback != null) {
                    pageLoadCallback.onPageFinishLoad();
                }
            }
        });
    }

    public void setPageLoadCallback(PageLoadListener callback) {
        this.pageLoadCallback = callback;
    }
}
