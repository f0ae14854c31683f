/*
 * Abstract data-binding base that holds one ComposeView from its layout, stored by the constructor
 * in a public final field beside the ViewDataBinding state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected AbstractComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
