/*
 * Declares an abstract binding for an option row that holds an icon and a radio button. It has two
 * protected variable fields, the hotel reservation activity and a passenger wrapper option. The
 * views arrive through the constructor, and nothing here reads the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.booking.PassengerWrapper;

import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationActivity;

public abstract class HotelOptionBinding extends ViewDataBinding {

    protected HotelReservationActivity mHotel;

    protected PassengerWrapper mOption;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton radioButton;
    protected HotelOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioButton = radioButton;
    }
}
