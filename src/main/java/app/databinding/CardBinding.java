/*
 * Data binding base for a hotel map layout with nearby hotels. It exposes an included header
 * binding and several views, plus a HotelCellViewModel slot filled through the abstract
 * setViewModel. The static bind methods attach to a view that is already inflated instead of
 * inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hotel.widget.HotelCellViewModel;

public abstract class CardBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a view; its own fields give access to
   * that layout's views.
   */
  public final HomeFragmentBinding includedLayout;

  public final View divider;

  public final CardView cardView;

  public final FrameLayout frameLayout;

  public final TextView titleText;

  public final AppCompatImageView iconView;

  protected HotelCellViewModel viewModel;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HomeFragmentBinding headerView, AppCompatImageView icon,
      CardView root, View separator, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = container;
    this.includedLayout = headerView;
    this.iconView = icon;
    this.cardView = root;
    this.divider = separator;
    this.titleText = titleView;
  }

  public abstract void setViewModel(HotelCellViewModel viewModel);

  public static CardBinding bind(View root) {
    // Uses DataBindingUtil's default component; the overload that takes a component is deprecated.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBinding bind(View root, Object component) {
    // ViewDataBinding.bind returns the binding created for this layout id, and the result is cast.
    // The view must therefore come from fragment_hotel_map_with_nearby_hotels, or the cast fails.
    return (CardBinding) ViewDataBinding.bind(component, root, R.layout.fragment_hotel_map_with_nearby_hotels);
  }
}
