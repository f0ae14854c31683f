/*
 * Holds an app bar, collapsing toolbar, toolbar, nested scroll view and WebView for one layout,
 * and inflates that layout through ViewDataBinding.inflateInternal. No variables or binding logic
 * are declared; the constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class WebAppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final NestedScrollView nestedScrollView;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final WebView webView;

  /**
   * Views are matched by position; keep the argument order in step with the calling subclass.
   */
  protected WebAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, NestedScrollView nestedScrollView, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.webView = webView;
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component, so both forms use the same
   * layout id.
   */
  public static WebAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot and the component straight to ViewDataBinding.inflateInternal with
   * R.layout.fragment_web_cancel_ticket, then casts the result. That layout's binding must
   * therefore be a WebAppBarBinding, or the cast throws ClassCastException.
   */
  @Deprecated
  public static WebAppBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WebAppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_cancel_ticket, root, attachToRoot, component);
  }
}
