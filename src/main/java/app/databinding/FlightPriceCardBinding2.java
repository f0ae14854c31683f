/*
 * Abstract binding for the list_item_provider_package_two_way layout. It exposes a logo, a
 * container, a card, four text views and a divider, plus eight @Bindable variables that layout
 * expressions read. Subclasses implement the setters. inflate goes through
 * ViewDataBinding.inflateInternal with either the default component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;

import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;

public abstract class FlightPriceCardBinding2 extends ViewDataBinding {

  public final ImageView logo;

  public final ConstraintLayout container;

  public final CardView card;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView durationText;

  public final View divider;

  @Bindable
  protected PriceBreakDown departurePrice;

  @Bindable
  protected PriceBreakDown returnPrice;

  /**
   * Integer and Boolean are boxed, so null is a legal value; ViewDataBinding.safeUnbox turns null
   * into 0 or false when binding code needs a primitive.
   */
  @Bindable
  protected Integer passengerCount;

  @Bindable
  protected Integer infantCount;

  @Bindable
  protected Boolean expanded;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected FlightListener priceInfo;

  @Bindable
  protected ProviderPackage providerPackage;

  protected FlightPriceCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ConstraintLayout container, CardView card, TextView titleText,
      TextView priceText, TextView dateText, TextView durationText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.container = container;
    this.card = card;
    this.titleText = titleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.divider = divider;
  }

  /**
   * Five of the eight variables get an abstract setter; departurePrice, returnPrice and
   * infantCount have none declared in this class.
   */
  public abstract void setPriceInfo(@Nullable FlightListener priceInfo);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setProviderPackage(@Nullable ProviderPackage providerPackage);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setPassengerCount(@Nullable Integer passengerCount);

  @NonNull
  public static FlightPriceCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightPriceCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance the data-binding mapper creates for this layout id, cast to
    // this type.
    return ((FlightPriceCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_provider_package_two_way, root, attachToRoot, component));
  }
}
