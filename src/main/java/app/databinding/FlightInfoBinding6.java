/*
 * Abstract data-binding base that holds five text views and a frame layout, plus six String
 * variables named for a flight search: origin, destination, departure and return dates, passengers
 * and cabin class. A generated subclass supplies the views through the constructor and implements
 * the six abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FlightInfoBinding6 extends ViewDataBinding {
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final FrameLayout frame;
    public final TextView text5;
    protected String mOrigin;
    protected String mDestination;
    protected String mDepartureDate;
    protected String mReturnDate;
    protected String mPassengers;
    protected String mCabinClass;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected FlightInfoBinding6(Object bindingComponent, View root, int localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4, FrameLayout frame, TextView text5) {
        super(bindingComponent, root, localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.frame = frame;
        this.text5 = text5;
    }

    public abstract void setOrigin(@Nullable String origin);

    public abstract void setDestination(@Nullable String destination);

    public abstract void setDepartureDate(@Nullable String departureDate);

    public abstract void setReturnDate(@Nullable String returnDate);

    public abstract void setPassengers(@Nullable String passengers);

    public abstract void setCabinClass(@Nullable String cabinClass);
}
