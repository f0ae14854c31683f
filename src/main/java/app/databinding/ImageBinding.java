/*
 * Abstract holder that exposes one ImageView and a SupportContentDisplay view model. setViewModel
 * is left to concrete subclasses, and the constructor only stores the already resolved image view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import checkout.SupportContentDisplay;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected SupportContentDisplay mViewModel;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable SupportContentDisplay viewModel);
}
