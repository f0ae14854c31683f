/*
 * Holds the views of a scrollable web content panel (a content layout, close button, title and
 * WebView) as final fields for a data binding subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding10 extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImageView closeButton;
    public final NestedScrollView scrollView;
    public final TextView title;
    public final WebView webView;

    /**
     * Stores each argument as given; obj, view and localFieldCount go to ViewDataBinding.
     */
    protected WebContentBinding10(Object obj, View view, int localFieldCount, LinearLayout linearLayout, ImageView imageView, NestedScrollView nestedScrollView, TextView textView, WebView webView) {
        super(obj, view, localFieldCount);
        this.contentLayout = linearLayout;
        this.closeButton = imageView;
        this.scrollView = nestedScrollView;
        this.title = textView;
        this.webView = webView;
    }
}
