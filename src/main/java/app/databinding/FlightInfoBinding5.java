/*
 * Abstract data-binding base for a flight info row: departure, arrival, duration, price and
 * airline texts, a logo image and a badge text inside a ConstraintLayout. It has three bound
 * values: a FlightInfoWrapper, a title string and a badge count. They live in protected fields
 * that the concrete subclass fills through the abstract setters and reads when it binds. No
 * inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public abstract class FlightInfoBinding5 extends ViewDataBinding {
    @NonNull
    public final TextView departureText;

    @NonNull
    public final TextView arrivalText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView airlineText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final TextView badgeText;

    /**
     * Assigned through setFlightInfo and allowed to be null, so binding code has to handle a
     * missing flight.
     */
    @Nullable
    protected FlightInfoWrapper flightInfo;

    @Nullable
    protected String title;

    /**
     * Boxed Integer, so null is a possible value alongside any count.
     */
    @Nullable
    protected Integer badgeCount;

    protected FlightInfoBinding5(Object component, View root, int localFieldCount, TextView departureText,
            TextView arrivalText, TextView durationText, TextView priceText, TextView airlineText,
            ConstraintLayout infoLayout, AppCompatImageView logoImage, TextView badgeText) {
        super(component, root, localFieldCount);
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.airlineText = airlineText;
        this.infoLayout = infoLayout;
        this.logoImage = logoImage;
        this.badgeText = badgeText;
    }

    public abstract void setFlightInfo(@Nullable FlightInfoWrapper flightInfo);

    public abstract void setTitle(@Nullable String title);

    public abstract void setBadgeCount(@Nullable Integer badgeCount);
}
