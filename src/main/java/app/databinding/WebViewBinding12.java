package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FlightWebBinding (as the data-binding compiler writes it): the included toolbar and the views with ids as
 * public final fields, in the order the binding passes them.
 */
public abstract class WebViewBinding12 extends ViewDataBinding {
  public final ToolbarBinding5 toolbarInclude;
  public final FrameLayout progressBar;
  public final View toolbarContainer;
  public final WebView webFlow;

  protected WebViewBinding12(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding5 toolbarInclude, FrameLayout progressBar, View toolbarContainer, WebView webFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.progressBar = progressBar;
    this.toolbarContainer = toolbarContainer;
    this.webFlow = webFlow;
  }
}
