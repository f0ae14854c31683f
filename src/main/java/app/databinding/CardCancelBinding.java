/*
 * Abstract holder for a layout with one image and one text view, plus a CancellationInfoWrapper
 * view model that concrete subclasses store and bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.booking.CancellationInfoWrapper;

public abstract class CardCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  protected CancellationInfoWrapper mViewModel;

  /**
   * The views arrive already resolved from the mapped binding array, so the constructor only
   * stores them.
   */
  protected CardCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable CancellationInfoWrapper viewModel);
}
