/*
 * Holds a toolbar and a web view for a data-bound web content layout; a subclass passes both in
 * through the constructor, web view first.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding11 extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    protected WebContentBinding11(Object bindingComponent, View root, int localFieldCount
        ,WebView webView
        ,Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
