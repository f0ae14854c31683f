/*
 * Holds the views of a one-way flight card, including five nested bindings for included sections.
 * It also holds the bindable values the card is filled from: the flight, the passenger counts, the
 * city names, the trip flags and a listener. The constructor only stores what the concrete
 * subclass passes in, so these final fields are set once and never reassigned. Values reach the
 * layout through the abstract setters that the subclass implements. inflate creates the layout
 * through the data binding library with the default component and no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import app.booking.FlightMatrixLayout;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;
import app.callbacks.FlightListener;

public abstract class FlightCardBinding7 extends androidx.databinding.ViewDataBinding {
  public final TextView title;

  public final CardView cardView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final TextView subtitle;

  /**
   * Nested binding for an included layout; the included section's own views are reached through it
   * rather than through this class.
   */
  public final FlightInfoBinding7 baggageInfo;

  public final FlightInfoItemBinding2 timeInfo;

  public final ToggleBinding3 stopInfo;

  public final ConstraintLayout footerLayout;

  public final FlightInfoBinding2 priceBlock;

  public final FlightInfoBinding5 seatInfo;

  public final FlightInfoBinding transferInfo;

  public final ImageView logo;

  public final TextView durationText;

  public final TextView priceText;

  public final View divider;

  public final RelativeLayout badgeLayout;

  @Bindable
  protected FlightInfoWrapper flightInfo;

  /**
   * Boxed, so null is a state distinct from zero for each passenger count.
   */
  @Bindable
  protected Integer adultCount;

  @Bindable
  protected Integer childCount;

  @Bindable
  protected Integer infantCount;

  /**
   * Boxed Boolean, so null is allowed alongside true and false.
   */
  @Bindable
  protected Boolean isRoundTrip;

  @Bindable
  protected String departureCity;

  @Bindable
  protected String arrivalCity;

  @Bindable
  protected Boolean isDirect;

  @Bindable
  protected FlightMatrixLayout priceInfo;

  @Bindable
  protected FlightListener airline;

  protected FlightCardBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CardView cardView, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, TextView subtitle, FlightInfoBinding7 baggageInfo,
      FlightInfoItemBinding2 timeInfo, ToggleBinding3 stopInfo, ConstraintLayout footerLayout,
      FlightInfoBinding2 priceBlock, FlightInfoBinding5 seatInfo,
      FlightInfoBinding transferInfo, ImageView logo, TextView durationText, TextView priceText,
      View divider, RelativeLayout badgeLayout) {
    // The local field count tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.baggageInfo = baggageInfo;
    this.timeInfo = timeInfo;
    this.stopInfo = stopInfo;
    this.footerLayout = footerLayout;
    this.priceBlock = priceBlock;
    this.seatInfo = seatInfo;
    this.transferInfo = transferInfo;
    this.logo = logo;
    this.durationText = durationText;
    this.priceText = priceText;
    this.divider = divider;
    this.badgeLayout = badgeLayout;
  }

  /**
   * Implemented by the concrete subclass, which decides which views are refreshed.
   */
  public abstract void setFlightInfo(@Nullable FlightInfoWrapper flightInfo);

  public abstract void setAdultCount(@Nullable Integer adultCount);

  public abstract void setChildCount(@Nullable Integer childCount);

  public abstract void setInfantCount(@Nullable Integer infantCount);

  public abstract void setRoundTrip(@Nullable Boolean isRoundTrip);

  public abstract void setDepartureCity(@Nullable String departureCity);

  public abstract void setArrivalCity(@Nullable String arrivalCity);

  public abstract void setDirect(@Nullable Boolean isDirect);

  public abstract void setAirline(@Nullable FlightListener airline);

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  public static FlightCardBinding7 inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightCardBinding7 inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the card's root layout parameters are not
    // resolved against any container, and the caller must add the returned root itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_info_one_way_temp, null, false, component);
  }
}
