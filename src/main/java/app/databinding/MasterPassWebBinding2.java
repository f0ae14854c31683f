/*
 * Gathers the web views, the included toolbar binding, a progress container and a loading overlay
 * of the master_pass_web layout. It declares no binding variables. Both inflate methods inflate
 * without a parent, so the caller decides where the returned root goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.mirovia.turkiye.view.MPWebView;
import com.pelrilio.android.dornenex.R;

public abstract class MasterPassWebBinding2 extends ViewDataBinding {

    @NonNull
    public final View loadingOverlay;
    @NonNull
    public final FrameLayout progressContainer;
    /**
     * Binding of an included toolbar layout, nested inside this one rather than held as a plain
     * view.
     */
    @NonNull
    public final MasterPassToolbarBinding toolbarBinding;

    @NonNull
    public final MPWebView mpWebView;

    @NonNull
    public final MasterPassWebView masterPassWebView;

    @NonNull
    public final WebView webView;

    /**
     * The three web view fields have separate types, a plain WebView and two library web view
     * classes, and each is assigned from its own parameter.
     */
    protected MasterPassWebBinding2(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, MasterPassToolbarBinding toolbarBinding, FrameLayout progressContainer, MasterPassWebView masterPassWebView, MPWebView mpWebView, View loadingOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
        this.progressContainer = progressContainer;
        this.masterPassWebView = masterPassWebView;
        this.mpWebView = mpWebView;
        this.loadingOverlay = loadingOverlay;
    }

    @NonNull
    public static MasterPassWebBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MasterPassWebBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false means no parent supplies layout params and the view comes back
        // unattached.
        return (MasterPassWebBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.master_pass_web, null, false, bindingComponent);
    }
}
