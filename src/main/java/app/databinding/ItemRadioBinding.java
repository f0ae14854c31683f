/*
 * Declares a priority-support option row: an action button, a radio option and several texts, with
 * slots for a position, an ItemsNewDisplay item and a FlightBookingViewModel. Only setItem is
 * declared for subclasses. Both inflate overloads end in inflateInternal with layout
 * en_list_item_flight_priority_support. The shorter overload supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.FlightBookingViewModel;
import checkout.ItemsNewDisplay;

public abstract class ItemRadioBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it can be null until subclass code assigns it.
   */
  protected Integer mPosition;

  protected ItemsNewDisplay mItem;

  protected FlightBookingViewModel mViewModel;

  public final Button actionButton;

  public final TextView titleView;

  public final ConstraintLayout container;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView detailView;

  public final RadioButton optionButton;

  public final TextView extraView;

  public final TextView footerView;

  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleView,
      ConstraintLayout container, TextView subtitleView,
      TextView priceView, TextView detailView, RadioButton optionButton,
      TextView extraView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.detailView = detailView;
    this.optionButton = optionButton;
    this.extraView = extraView;
    this.footerView = footerView;
  }

  public abstract void setItem(ItemsNewDisplay item);

  public static ItemRadioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component object instead of the default one.
   */
  @Deprecated
  public static ItemRadioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.en_list_item_flight_priority_support, root, attachToRoot, component);
  }
}
