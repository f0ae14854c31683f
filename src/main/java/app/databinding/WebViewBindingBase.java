/*
 * Abstract data binding base for a screen with an included toolbar binding, a container, a divider
 * and a WebView, plus static inflate helpers. The one-argument inflate uses DataBindingUtil's
 * default component. The deprecated form inflates R.layout.activity_finalize_payment with no
 * parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public abstract class WebViewBindingBase extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final View divider;

    /**
     * Binding of the included toolbar layout rather than a plain view, so its own views and
     * variables are reached through it.
     */
    public final ToolbarBinding5 toolbar;

    public final WebView webView;

    protected WebViewBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ToolbarBinding5 toolbar,
            LinearLayout container,
            View divider,
            WebView webView) {
        super(
                bindingComponent,
                root,
                localFieldCount);

        this.toolbar = toolbar;
        this.container = container;
        this.divider = divider;
        this.webView = webView;
    }

    public static WebViewBindingBase inflate(
            LayoutInflater inflater) {
        return inflate(
                inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBindingBase inflate(
            LayoutInflater inflater,
            Object bindingComponent) {
        return (WebViewBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_finalize_payment,
                null,
                false,
                bindingComponent);
    }
}
