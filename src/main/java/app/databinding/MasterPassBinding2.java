package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassWebView;

/**
 * Base of WebViewFlightBinding (as the data-binding compiler writes it): the included toolbar and the views with ids
 * as public final fields, in the order the binding passes them.
 */
public abstract class MasterPassBinding2 extends ViewDataBinding {
  public final WebView webView;
  public final ToolbarBinding5 toolbarInclude;
  public final FrameLayout progressBar;
  public final MasterPassWebView masterPassWebView;
  public final View toolbarContainer;

  protected MasterPassBinding2(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ToolbarBinding5 toolbarInclude, FrameLayout progressBar, MasterPassWebView masterPassWebView, View toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbarInclude = toolbarInclude;
    this.progressBar = progressBar;
    this.masterPassWebView = masterPassWebView;
    this.toolbarContainer = toolbarContainer;
  }
}
