/*
 * Abstract data binding for a flight info row. Six views are fixed at construction. Four variables
 * (a FlightInfoWrapper, a position, a FlightMatrixLayout and a FlightListener) are set through
 * abstract setters that concrete subclasses implement. The matching protected m-fields are where
 * subclasses can keep those values for their bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightInfoBinding7 extends ViewDataBinding {

    @NonNull
    public final TextView originView;

    @NonNull
    public final TextView destinationView;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatImageView logoView;

    protected FlightInfoWrapper mFlight;

    /**
     * The position is a boxed Integer, so it can be null. A subclass that unboxes it must handle
     * that case.
     */
    protected Integer mPosition;

    protected FlightMatrixLayout mSeat;

    protected FlightListener mInfo;

    protected FlightInfoBinding7(Object _bindingComponent, View _root, int _localFieldCount
            , TextView originView
            , TextView destinationView
            , AppCompatImageButton menuButton
            , TextView dateView
            , ImageView iconView
            , AppCompatImageView logoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originView = originView;
        this.destinationView = destinationView;
        this.menuButton = menuButton;
        this.dateView = dateView;
        this.iconView = iconView;
        this.logoView = logoView;
    }

    /**
     * All four setters are declared Nullable, so implementations must accept null for every
     * variable.
     */
    public abstract void setInfo(@Nullable FlightListener Info);

    public abstract void setSeat(@Nullable FlightMatrixLayout Seat);

    public abstract void setFlight(@Nullable FlightInfoWrapper Flight);

    public abstract void setPosition(@Nullable Integer Position);

}
