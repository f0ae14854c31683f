/*
 * Abstract data-binding holder that exposes an icon, a title TextView and a WebView, storing each
 * reference passed to its constructor in a public final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final WebView webView;

    protected WebContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.webView = webView;
    }
}
