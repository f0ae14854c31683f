/*
 * Holds view references for the list_item_reservation layout, including two guidelines, four
 * icons, several text views and two nested FilterOptionsBinding instances, plus one
 * ReservationHistoryItem variable. The inflate methods return a concrete subclass built by the
 * data binding runtime, and that subclass implements setFlightModel to store the model and trigger
 * binding. The view fields are final once the constructor has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ReservationHistoryItem;

public abstract class FlightSummaryBindingBase2 extends ViewDataBinding {

  public final Guideline startGuideline;
  public final Guideline endGuideline;
  public final AppCompatImageView departureIcon;
  public final AppCompatImageView arrivalIcon;
  public final AppCompatImageView seatIcon;
  public final AppCompatImageView baggageIcon;
  /**
   * These are bindings of included layouts, not plain views, so each carries its own binding state
   * and lifecycle.
   */
  public final FilterOptionsBinding departureInfo;
  public final FilterOptionsBinding arrivalInfo;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView durationText;
  public final AppCompatTextView stopsText;
  public final AppCompatTextView airlineText;
  public final AppCompatTextView flightNumberText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView classText;
  /**
   * Starts null; only a subclass's setFlightModel implementation can change it.
   */
  protected ReservationHistoryItem flightModel;

  /**
   * The arguments are stored field by field in declaration order, so a subclass must pass them in
   * exactly this order.
   */
  protected FlightSummaryBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, AppCompatImageView departureIcon,
      AppCompatImageView arrivalIcon, AppCompatImageView seatIcon, AppCompatImageView baggageIcon,
      FilterOptionsBinding departureInfo, FilterOptionsBinding arrivalInfo,
      ConstraintLayout rootLayout, AppCompatTextView durationText, AppCompatTextView stopsText,
      AppCompatTextView airlineText, AppCompatTextView flightNumberText,
      AppCompatTextView priceText, AppCompatTextView classText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.departureIcon = departureIcon;
    this.arrivalIcon = arrivalIcon;
    this.seatIcon = seatIcon;
    this.baggageIcon = baggageIcon;
    this.departureInfo = departureInfo;
    this.arrivalInfo = arrivalInfo;
    this.rootLayout = rootLayout;
    this.durationText = durationText;
    this.stopsText = stopsText;
    this.airlineText = airlineText;
    this.flightNumberText = flightNumberText;
    this.priceText = priceText;
    this.classText = classText;
  }

  public static FlightSummaryBindingBase2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; pass a component through the other overload to get
    // adapters bound to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSummaryBindingBase2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates list_item_reservation and casts to this type; a layout whose binding class does not
    // extend this one makes the cast throw ClassCastException.
    return ((FlightSummaryBindingBase2) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_reservation, root, attachToRoot, component));
  }

  /**
   * The abstract setter is the only way this class exposes to set the model.
   */
  public abstract void setFlightModel(ReservationHistoryItem flightModel);
}
