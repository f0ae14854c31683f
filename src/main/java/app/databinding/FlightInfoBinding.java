/*
 * Declares a flight list parent item: a title, an icon, two RecyclerViews, a divider and the
 * models that feed them. Position and flight info arrive through abstract setters. The expanded
 * state, two price breakdowns, two counts, a FlightListener and a provider package are stored here
 * by concrete setters. Each concrete setter stores its value and calls requestRebind, which
 * schedules a binding pass. inflate builds the binding from layout
 * flight_search_list_item_parent_item_1 with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightInfoBinding extends ViewDataBinding {
  protected FlightInfoWrapper mFlightInfo;

  protected int mPosition;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final AppCompatImageView iconView;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final android.view.View dividerView;

  protected FlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView,
      AppCompatImageView iconView, RecyclerView firstList,
      RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    // dividerView is not passed in. It is looked up by id under the root, and findViewById returns
    // null when that id is absent, so this field can be null.
    this.dividerView = _root.findViewById(com.pelrilio.android.dornenex.R.id.divider_view);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setPosition(int position);

  public abstract void setFlightInfo(FlightInfoWrapper flightInfo);

  /**
   * Each Bindable field here stays null until its setter runs, and its getter returns the stored
   * value unchanged.
   */
  @androidx.databinding.Bindable
  protected java.lang.Boolean mExpanded;

  @androidx.annotation.Nullable
  public java.lang.Boolean getExpanded() {
    return mExpanded;
  }

  /**
   * Sets no dirty bit and sends no property-change notice. It only stores the value and schedules
   * a rebind. The same holds for every setter below.
   */
  public void setExpanded(@androidx.annotation.Nullable java.lang.Boolean expanded) {
    this.mExpanded = expanded;
    requestRebind();
  }

  @androidx.databinding.Bindable
  protected com.dornenex.model.entity.flights.PriceBreakDown mFirstPriceBreakDown;

  @androidx.annotation.Nullable
  public com.dornenex.model.entity.flights.PriceBreakDown getFirstPriceBreakDown() {
    return mFirstPriceBreakDown;
  }

  public void setFirstPriceBreakDown(@androidx.annotation.Nullable com.dornenex.model.entity.flights.PriceBreakDown firstPriceBreakDown) {
    this.mFirstPriceBreakDown = firstPriceBreakDown;
    requestRebind();
  }

  @androidx.databinding.Bindable
  protected com.dornenex.model.entity.flights.PriceBreakDown mSecondPriceBreakDown;

  @androidx.annotation.Nullable
  public com.dornenex.model.entity.flights.PriceBreakDown getSecondPriceBreakDown() {
    return mSecondPriceBreakDown;
  }

  public void setSecondPriceBreakDown(@androidx.annotation.Nullable com.dornenex.model.entity.flights.PriceBreakDown secondPriceBreakDown) {
    this.mSecondPriceBreakDown = secondPriceBreakDown;
    requestRebind();
  }

  @androidx.databinding.Bindable
  protected java.lang.Integer mFirstCount;

  @androidx.annotation.Nullable
  public java.lang.Integer getFirstCount() {
    return mFirstCount;
  }

  /**
   * The counts are boxed Integers, so null is a valid value alongside any number.
   */
  public void setFirstCount(@androidx.annotation.Nullable java.lang.Integer firstCount) {
    this.mFirstCount = firstCount;
    requestRebind();
  }

  @androidx.databinding.Bindable
  protected java.lang.Integer mSecondCount;

  @androidx.annotation.Nullable
  public java.lang.Integer getSecondCount() {
    return mSecondCount;
  }

  public void setSecondCount(@androidx.annotation.Nullable java.lang.Integer secondCount) {
    this.mSecondCount = secondCount;
    requestRebind();
  }

  @androidx.databinding.Bindable
  protected app.callbacks.FlightListener mSisterItem;

  @androidx.annotation.Nullable
  public app.callbacks.FlightListener getSisterItem() {
    return mSisterItem;
  }

  /**
   * Stores the listener as given. A null value is accepted and returned by getSisterItem.
   */
  public void setSisterItem(@androidx.annotation.Nullable app.callbacks.FlightListener sisterItem) {
    this.mSisterItem = sisterItem;
    requestRebind();
  }

  @androidx.databinding.Bindable
  protected com.dornenex.model.entity.flights.ProviderPackage mProviderPackage;

  @androidx.annotation.Nullable
  public com.dornenex.model.entity.flights.ProviderPackage getProviderPackage() {
    return mProviderPackage;
  }

  public void setProviderPackage(@androidx.annotation.Nullable com.dornenex.model.entity.flights.ProviderPackage providerPackage) {
    this.mProviderPackage = providerPackage;
    requestRebind();
  }

  /**
   * Uses DataBindingUtil's default component. The concrete binding returned is the one the data
   * binding library registers for this layout.
   */
  @androidx.annotation.NonNull
  public static FlightInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FlightInfoBinding>inflateInternal(inflater,
        com.pelrilio.android.dornenex.R.layout.flight_search_list_item_parent_item_1, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
