/*
 * Binds one selection checkbox to two models, a flight and a fare. Each model arrives through an
 * abstract setter that a subclass implements and keeps in the matching protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import checkout.FlightPassengersViewModel;
import com.dornenex.model.entity.flights.FlightsPlaceholder;

public abstract class FareCheckBinding extends ViewDataBinding {
  protected FlightsPlaceholder mFlight;

  protected FlightPassengersViewModel mFare;

  public final CheckBox selectCheckBox;

  protected FareCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
  }

  public abstract void setFlight(FlightsPlaceholder flight);

  public abstract void setFare(FlightPassengersViewModel fare);
}
