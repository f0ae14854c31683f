/*
 * Abstract data-binding holder for a flight list row. It keeps final references to seven row views
 * and to four @Bindable inputs: a row position, a FlightInfoWrapper, a FlightMatrixLayout and a
 * FlightListener. A concrete subclass stores these inputs through the abstract setters and turns
 * them into view updates. The class has no inflate helper, so instances come from the data-binding
 * runtime or from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightInfoItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AppCompatImageButton favoriteButton;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final AppCompatImageView iconView;
    @Bindable
    protected Integer position;
    @Bindable
    protected FlightInfoWrapper flightInfo;
    @Bindable
    protected FlightMatrixLayout passengerInfo;
    @Bindable
    protected FlightListener providerInfo;

    /**
     * _localFieldCount sizes the base class's set of observed fields. Each view argument is stored
     * as given and is never reassigned.
     */
    protected FlightInfoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, AppCompatImageButton favoriteButton, TextView priceView, ImageView logoView, ImageView arrowView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.favoriteButton = favoriteButton;
        this.priceView = priceView;
        this.logoView = logoView;
        this.arrowView = arrowView;
        this.iconView = iconView;
    }

    public abstract void setProviderInfo(@Nullable FlightListener providerInfo);

    public abstract void setPassengerInfo(@Nullable FlightMatrixLayout passengerInfo);

    public abstract void setFlightInfo(@Nullable FlightInfoWrapper flightInfo);

    public abstract void setPosition(@Nullable Integer position);
}
