/*
 * Abstract holder for a layout with a plain WebView, a MasterPassWebView, an MPWebView, a
 * FrameLayout container, an overlay view and an included header binding. It declares no variables,
 * and the constructor only stores the already resolved views in final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.mirovia.turkiye.view.MPWebView;

public abstract class WebViewsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The header is a nested binding object rather than a view, so its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding5 header;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MasterPassWebView masterPassWebView;

  @NonNull
  public final MPWebView mpWebView;

  @NonNull
  public final View overlay;

  protected WebViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ToolbarBinding5 header, FrameLayout container,
      MasterPassWebView masterPassWebView, MPWebView mpWebView, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.header = header;
    this.container = container;
    this.masterPassWebView = masterPassWebView;
    this.mpWebView = mpWebView;
    this.overlay = overlay;
  }
}
