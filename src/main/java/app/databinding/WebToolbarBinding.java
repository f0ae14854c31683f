/*
 * Abstract binding that holds a WebView and a Toolbar in final fields set from its constructor,
 * with no bindable variables or inflate helpers; subclasses supply both views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebToolbarBinding extends ViewDataBinding {

  protected WebToolbarBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView webView,
      Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;
}
