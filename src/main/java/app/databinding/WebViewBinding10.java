/*
 * Declares the abstract data binding for the fragment_info_bottom layout: a single web view plus
 * an InfoDialogListener that subclasses store and apply through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.popup.InfoDialogListener;

public abstract class WebViewBinding10 extends ViewDataBinding {

    public final WebView webView;
    protected InfoDialogListener viewModel;

    protected WebViewBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel( InfoDialogListener viewModel);

    @NonNull
    public static WebViewBinding10 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding10 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view hierarchy itself.
        return (WebViewBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_bottom,
            null, false, component);
    }

}
