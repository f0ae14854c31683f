package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.mirovia.turkiye.view.MPWebView;

/**
 * Abstract binding holding three web views of different types, a toolbar binding and a FrameLayout
 * container. It declares no variables and adds no logic beyond storing what a subclass passes to
 * the constructor.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final WebView webView;
    @NonNull
    public final ToolbarBinding5 toolbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MasterPassWebView masterPassWebView;
    @NonNull
    public final MPWebView mpWebView;
    /**
     * Marked nullable, unlike the other fields, so check it before use.
     */
    @Nullable
    public final View rootView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        , ToolbarBinding5 toolbar
        , FrameLayout container
        , MasterPassWebView masterPassWebView
        , MPWebView mpWebView
        , View rootView
        ) {
        // Stores each argument in its field in the order given, after the base class is set up
        // with the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.toolbar = toolbar;
        this.container = container;
        this.masterPassWebView = masterPassWebView;
        this.mpWebView = mpWebView;
        this.rootView = rootView;
    }

}
