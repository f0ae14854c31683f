/*
 * Abstract binding for a layout holding a single WebView, exposed as a final field. inflate fills
 * in the default binding component and calls inflateWithComponent. That method inflates the layout
 * through ViewDataBinding.inflateInternal and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class WebPanelBinding extends ViewDataBinding {

    public final WebView webView;

    protected WebPanelBinding(Object component, View root, int fieldCount, WebView webView) {
        super(component, root, fieldCount);
        this.webView = webView;
    }

    public static WebPanelBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflateWithComponent(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPanelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        // attach decides whether the inflated view is added to parent, and component may be null,
        // as its annotation allows.
        return ViewDataBinding.<WebPanelBinding>inflateInternal(inflater, R.layout.fragment_mobile_web_view, parent, attach, component);
    }
}
