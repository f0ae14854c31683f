package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.booking.CancellationInfoWrapper;

/**
 * Base of CardTextBinding7 (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variable.
 */
public abstract class ImageTextBinding8 extends ViewDataBinding {
  public final ImageView icon2;
  public final TextView text;

  protected CancellationInfoWrapper viewModel;

  protected ImageTextBinding8(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon2 = icon2;
    this.text = text;
  }

  @Nullable
  public CancellationInfoWrapper getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CancellationInfoWrapper viewModel);
}
