/*
 * Abstract base binding that holds the single ComposeView from its layout as a final field and
 * passes the component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding5 extends ViewDataBinding {
  public final ComposeView composeView;

  protected ComposeViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
