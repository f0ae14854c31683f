/*
 * Abstract data-binding class for one flight list row, holding its views as final fields and
 * declaring setters for the row's variables. The views come from the constructor, in the order a
 * generated subclass maps them from the inflated layout. Each protected field stores the last
 * value passed to the matching abstract setter, so a subclass reads it when it rebinds the row.
 * Callers create instances through the inflate overloads, which inflate list_item_flight_info and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightInfoBinding10 extends ViewDataBinding {
  public final AppCompatImageView airlineLogo;

  public final ImageView arrowIcon;

  public final TextView durationText;

  public final Button detailsButton;

  public final TextView departureText;

  public final TextView arrivalText;

  public final TextView priceText;

  public final ImageView cabinIcon;

  public final ImageView aircraftIcon;

  public final TextView timeText;

  public final TextView codeText;

  public final ImageView chevronIcon;

  public final TextView stopText;

  public final AppCompatImageButton selectButton;

  public final TextView baggageText;

  public final TextView fareText;

  public final FrameLayout contentFrame;

  public final LinearLayout detailsLayout;

  /**
   * Nested list inside the row, so the row's adapter must give it its own layout manager and
   * adapter.
   */
  public final RecyclerView itemList;

  public final View divider;

  /**
   * The variables below are what the row's binding expressions read; the subclass's setters assign
   * them and mark the row for rebinding.
   */
  protected FlightListener searchItem;

  protected FlightMatrixLayout fareInfo;

  protected Integer passengerCount;

  /**
   * Boolean and Integer wrappers allow null, which data binding unboxes to false or zero when it
   * evaluates expressions.
   */
  protected Boolean isDirect;

  protected Boolean isRefundable;

  protected Boolean isSelected;

  protected Boolean isRoundTrip;

  protected FlightInfoWrapper flightInfo;

  protected Integer stopCount;

  protected FlightInfoBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView airlineLogo, ImageView arrowIcon, TextView durationText, Button detailsButton,
      TextView departureText, TextView arrivalText, TextView priceText, ImageView cabinIcon,
      ImageView aircraftIcon, TextView timeText, TextView codeText, ImageView chevronIcon,
      TextView stopText, AppCompatImageButton selectButton, TextView baggageText, TextView fareText,
      FrameLayout contentFrame, LinearLayout detailsLayout, RecyclerView itemList, View divider) {
    // The base class needs the local field count before any view is stored, because it sizes its
    // observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineLogo = airlineLogo;
    this.arrowIcon = arrowIcon;
    this.durationText = durationText;
    this.detailsButton = detailsButton;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.priceText = priceText;
    this.cabinIcon = cabinIcon;
    this.aircraftIcon = aircraftIcon;
    this.timeText = timeText;
    this.codeText = codeText;
    this.chevronIcon = chevronIcon;
    this.stopText = stopText;
    this.selectButton = selectButton;
    this.baggageText = baggageText;
    this.fareText = fareText;
    this.contentFrame = contentFrame;
    this.detailsLayout = detailsLayout;
    this.itemList = itemList;
    this.divider = divider;
  }

  /**
   * Each abstract setter is implemented by the generated subclass, which stores the value in the
   * matching protected field and schedules a rebind.
   */
  public abstract void setSearchItem(FlightListener searchItem);

  public abstract void setFareInfo(FlightMatrixLayout fareInfo);

  public abstract void setPassengerCount(Integer passengerCount);

  public abstract void setDirect(Boolean Direct);

  public abstract void setRefundable(Boolean Refundable);

  public abstract void setSelected(Boolean Selected);

  public abstract void setRoundTrip(Boolean RoundTrip);

  public abstract void setFlightInfo(FlightInfoWrapper flightInfo);

  public abstract void setStopCount(Integer stopCount);

  /**
   * Inflates with the default binding component; this is the overload callers should use.
   */
  public static FlightInfoBinding10 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightInfoBinding10 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the row layout and returns its generated binding, which is cast
    // here to this base type.
    return (FlightInfoBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_info, root, attachToRoot, component);
  }
}
