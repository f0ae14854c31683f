/*
 * Holds a passenger row made of a radio button and title and subtitle texts under a LinearLayout
 * root. It carries four variables: a fragment, the flight info, an index and a view model. Setters
 * for the model, the index and the flight info are left to a subclass, and mFragment has no setter
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.flights.FlightsPlaceholder;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

import checkout.FlightPassengersViewModel;

public abstract class PassengerBinding extends ViewDataBinding {

    /**
     * Protected and without a declared setter, so only a subclass can assign it.
     */
    protected FlightPassengersFragment mFragment;

    protected FlightsPlaceholder mFlightInfo;

    /**
     * Boxed Integer, so unlike a primitive index it can be null.
     */
    protected Integer mIndex;

    protected FlightPassengersViewModel mModel;

    public final RadioButton radioButton;

    public final LinearLayout root;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Constructor order is root, radio button, title, subtitle.
     */
    protected PassengerBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, RadioButton radioButton, TextView titleText, TextView subtitleText) {
        super(obj, view, localFieldCount);
        this.root = linearLayout;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(FlightPassengersViewModel flightPassengersViewModel);

    public abstract void setIndex(Integer index);

    public abstract void setFlightInfo(FlightsPlaceholder flightsPlaceholder);
}
