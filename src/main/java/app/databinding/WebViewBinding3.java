/*
 * Holds the single WebView of the fragment_hotel_webview layout for data binding. The
 * three-argument inflate supplies the global default component and delegates to the four-argument
 * form. That form inflates the layout through the data binding runtime and casts the result.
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

import com.pelrilio.android.dornenex.R;

public abstract class WebViewBinding3 extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored without checks; the field's @NonNull relies on the subclass passing a real view.
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when fragment_hotel_webview is bound to a WebViewBinding3
        // subclass. Otherwise it throws ClassCastException.
        return (WebViewBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_webview, root, attachToRoot, component);
    }
}
