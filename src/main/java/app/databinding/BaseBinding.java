package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelDetailViewModel;

/**
 * Base of ConstraintItemBinding (as the data-binding compiler writes it): no views with ids, the layout variable.
 */
public abstract class BaseBinding extends ViewDataBinding {
  protected HotelDetailViewModel mModel;

  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
