/*
 * Abstract data-binding base exposing a FrameLayout container and a WebView as final fields. A
 * subclass passes both views to the constructor, which stores them after ViewDataBinding's own
 * setup.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewViewDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  protected WebViewViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }
}
