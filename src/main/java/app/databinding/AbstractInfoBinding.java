/*
 * Base data-binding class for a layout with a title, a divider and a footer view, plus an
 * InfoViewModel slot. Subclasses pass the located views to the constructor and implement
 * setViewModel; mViewModel is left protected so their binding code can read it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bus.InfoViewModel;

public abstract class AbstractInfoBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView titleView;

  protected InfoViewModel mViewModel;

  protected AbstractInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View dividerView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);
}
