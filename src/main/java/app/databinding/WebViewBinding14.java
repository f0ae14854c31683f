package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of WebViewBinding15 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them.
 */
public abstract class WebViewBinding14 extends ViewDataBinding {
  public final FrameLayout container;
  public final WebView webView3;

  protected WebViewBinding14(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, WebView webView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView3 = webView3;
  }
}
