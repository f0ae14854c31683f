/*
 * Abstract data binding for a passenger row with a radio button and two texts. It holds four
 * variables: the fragment, a FlightsPlaceholder, a FlightPassengersViewModel and a passenger
 * count. Concrete subclasses implement the three setters declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.flights.FlightsPlaceholder;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

import checkout.FlightPassengersViewModel;

public abstract class PassengerBinding2 extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected FlightPassengersFragment mFragment;

    protected FlightsPlaceholder mFlight;

    protected FlightPassengersViewModel mPassenger;

    /**
     * The count is a boxed Integer, so it can be null, and any unboxing must allow for that.
     */
    protected Integer mCount;

    protected PassengerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton radioButton
            , TextView titleView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * All three setters are declared Nullable.
     */
    public abstract void setPassenger(@Nullable FlightPassengersViewModel Passenger);

    public abstract void setCount(@Nullable Integer Count);

    public abstract void setFlight(@Nullable FlightsPlaceholder Flight);

}
