/*
 * Abstract binding for activity_bus_finalize_payment that exposes an included ToolbarBinding5
 * header, a LinearLayout container, a divider view and a WebView. It declares no bindable
 * variables. Instances come from the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContactHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding5 header;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final WebView webView;

    protected ContactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding5 header, LinearLayout container, View divider, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // header is a nested binding, not a View, so the toolbar's own views are reached through
        // it.
        this.header = header;
        this.container = container;
        this.divider = divider;
        this.webView = webView;
    }

    @NonNull
    public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This MethodBinding is deprecated. Instead use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes get
        // no parent to resolve against and the caller must add getRoot() to a hierarchy itself.
        return (ContactHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bus_finalize_payment, null, false, component);
    }
}
