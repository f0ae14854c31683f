/*
 * Holds the ComposeView of a layout for a subclass that binds it, and passes the component, root
 * and observable-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding5 extends ViewDataBinding {
  public final ComposeView composeView;

  protected ComposeHostBinding5(Object paramObject, View paramView, int paramInt, ComposeView paramComposeView) {
    super(paramObject, paramView, paramInt);
    this.composeView = paramComposeView;
  }
}
