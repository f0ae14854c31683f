/*
 * Abstract binding that stores a LinearLayout, an included ScreenHeaderBinding and a WebView
 * handed in by a subclass constructor. It declares no bindable values and no inflate methods.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class WebViewBinding16 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ScreenHeaderBinding contentBinding;
    @NonNull
    public final WebView webView;

    protected WebViewBinding16(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, ScreenHeaderBinding contentBinding, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentBinding = contentBinding;
        this.webView = webView;
    }
}
