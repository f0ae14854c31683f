/*
 * Exposes the two airline lists, the last seat text and the favorite image of a flight row, plus
 * two nullable variables: a flight info wrapper and a layout type. Callers get an instance from
 * inflate or bind, which ask ViewDataBinding for the subclass built for the flight_info_row
 * layout. They then set the variables through the abstract setters, and the getters return the
 * stored fields as last set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

/**
 * Binding for layout flight_info_row (base class as the data-binding compiler writes it; FlightInfoRowBindingImpl binds the views).
 */
public abstract class FlightInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAirlineIcons;

  @NonNull
  public final RecyclerView recyclerViewAirlineNames;

  @NonNull
  public final TextView flightLastSeat;

  @NonNull
  public final ImageView imageFavorite;

  /**
   * Flight data for the row; null is allowed.
   */
  @Bindable
  protected FlightInfoWrapper mFlightInfo;

  /**
   * Boxed Integer, so null is a legal value.
   */
  @Bindable
  protected Integer mLayoutType;

  /**
   * ViewDataBinding records the root and the count of observed fields, then the four views are
   * stored in parameter order; a subclass must pass them in exactly this order.
   */
  protected FlightInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewAirlineIcons, RecyclerView recyclerViewAirlineNames, TextView flightLastSeat, ImageView imageFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAirlineIcons = recyclerViewAirlineIcons;
    this.recyclerViewAirlineNames = recyclerViewAirlineNames;
    this.flightLastSeat = flightLastSeat;
    this.imageFavorite = imageFavorite;
  }

  /**
   * Subclasses store the value, mark it pending and schedule a rebind.
   */
  public abstract void setFlightInfo(@Nullable FlightInfoWrapper flightInfo);

  @Nullable
  public FlightInfoWrapper getFlightInfo() {
    return mFlightInfo;
  }

  public abstract void setLayoutType(@Nullable Integer layoutType);

  @Nullable
  public Integer getLayoutType() {
    return mLayoutType;
  }

  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static FlightInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightInfoRowBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.flight_info_row, root, attachToRoot, component);
  }

  /**
   * Detached inflate; the caller must add the returned root to a parent.
   */
  @NonNull
  public static FlightInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from flight_info_row.
   */
  public static FlightInfoRowBinding bind(@NonNull View view) {
    return (FlightInfoRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.flight_info_row);
  }
}
