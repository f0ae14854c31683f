/*
 * Declares an abstract binding that holds a frame layout and a web view, both passed in by the
 * subclass constructor; it declares no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WebView webView;
    protected WebViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webView = webView;
    }

}
