/*
 * Holds the views of the activity_web_view layout (a WebView, a FrameLayout, a title and an image
 * button) plus an untyped handler object. inflate(LayoutInflater) takes the default component and
 * forwards to the deprecated overload, which inflates with no parent and no attachment and then
 * casts the result. setHandler and getHandler store and return the handler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBinding {

    public final AppCompatImageButton actionButton;

    public final FrameLayout contentFrame;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final WebView webView;

    /** The screen that handles the page (BusPaymentWebviewActivity sets itself). */
    protected Object handler;

    /**
     * Stores the handler without touching any view or requesting a rebind.
     */
    public void setHandler(Object handler) {
        this.handler = handler;
    }

    public Object getHandler() {
        return handler;
    }

    /**
     * Argument order is button, frame, root layout, title, web view.
     */
    protected WebViewBinding4(Object obj, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, WebView webView) {
        super(obj, view, localFieldCount);
        this.actionButton = appCompatImageButton;
        this.contentFrame = frameLayout;
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.webView = webView;
    }

    public static WebViewBinding4 inflate(LayoutInflater layoutInflater) {
        // The default component may be null if none was registered; it is forwarded unchanged.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through to inflateInternal as the binding component.
     */
    @Deprecated
    public static WebViewBinding4 inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with attach set to false returns the root unattached, and no parent layout
        // params are generated for it.
        return (WebViewBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web_view, null, false, component);
    }
}
