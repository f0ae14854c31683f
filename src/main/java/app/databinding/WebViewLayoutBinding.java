package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FragmentToolbarBinding (as the data-binding compiler writes it): the included toolbar and the views with
 * ids or tags as public final fields, in the order the binding passes them.
 */
public abstract class WebViewLayoutBinding extends ViewDataBinding {
  public final ToolbarBinding5 toolbarBinding;
  public final LinearLayout container;
  public final View bottomDivider;
  public final WebView webView3;

  protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding5 toolbarBinding, LinearLayout container, View bottomDivider, WebView webView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.container = container;
    this.bottomDivider = bottomDivider;
    this.webView3 = webView3;
  }
}
