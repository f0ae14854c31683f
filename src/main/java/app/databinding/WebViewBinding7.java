/*
 * Abstract data-binding base for the dialog_webview layout. It holds a button, a label and a
 * WebView, plus url and title values, with setUrl left for subclasses to implement. The
 * three-argument inflate forwards to the four-argument overload with DataBindingUtil's default
 * component. That overload inflates through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

public abstract class WebViewBinding7 extends androidx.databinding.ViewDataBinding {

    /**
     * Backing fields. mUrl is read by getUrl, and both stay null until assigned.
     */
    protected String mUrl;
    protected String mTitle;

    public final AppCompatImageButton button;
    public final TextView label;
    public final WebView webView;

    protected WebViewBinding7(Object component, View root, int localFieldCount, AppCompatImageButton button, TextView label, WebView webView) {
        super(component, root, localFieldCount);
        this.button = button;
        this.label = label;
        this.webView = webView;
    }

    public abstract void setUrl(String url);

    /**
     * Inflates through the default component; attachToRoot decides whether the view is attached to parent.
     * The cast relies on this layout producing a WebViewBinding7.
     */
    public static WebViewBinding7 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(layoutInflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding7 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // component is passed through unchanged. A null parent leaves the inflated view
        // unattached.
        return (WebViewBinding7)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_webview, parent, attachToRoot, component);
    }

  @androidx.annotation.Nullable
  public java.lang.String getUrl() {
    // Returns the stored URL as is, which may be null.
    return mUrl;
  }
}
