/*
 * Binding base that keeps the single web view of its layout; the inflate methods build it through
 * the data-binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding4 extends ViewDataBinding {
  public final WebView webView;

  protected WebContentBinding4(Object paramObject, View paramView, int paramInt, WebView paramWebView) {
    super(paramObject, paramView, paramInt);
    this.webView = paramWebView;
  }

  @Deprecated
  public static WebContentBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (WebContentBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  public static WebContentBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Three-argument form that supplies the default component from DataBindingUtil to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
