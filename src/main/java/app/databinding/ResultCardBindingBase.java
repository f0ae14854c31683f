/*
 * Holds the departure-day cell's card, icons and texts as final view fields set once by the
 * subclass's super call. It also holds two protected variables that a subclass binds from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.booking.FlightPriceHistoryCell;
import dalnolia.DalnoLiaFragment;

/**
 * The binding base of the alternative dates' departure day cell (ResultCardBinding on list_item_alternative_dates_departure),
 * which the tree lacks: the views and the two variables ResultCardBinding reads.
 */
public abstract class ResultCardBindingBase extends ViewDataBinding {
    @NonNull public final MaterialCardView cardView;
    @NonNull public final ImageView airlineLogo;
    @NonNull public final ImageView arrowIcon;
    @NonNull public final TextView departureText;
    @NonNull public final TextView arrivalText;
    @NonNull public final TextView durationText;
    @NonNull public final TextView priceText;

    /**
     * These fields are protected and not final, so a subclass can assign and read them; this class
     * offers no setter for either.
     */
    protected FlightPriceHistoryCell flightInfo;
    protected DalnoLiaFragment priceInfo;

    /**
     * The parameter order is the contract for subclasses: the views must be passed in exactly this
     * order, and each stored view becomes a public final field that cannot be reassigned later.
     */
    protected ResultCardBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView,
            ConstraintLayout parentContainer, ImageView airlineLogo, ImageView arrowIcon, TextView departureText,
            TextView arrivalText, TextView durationText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.airlineLogo = airlineLogo;
        this.arrowIcon = arrowIcon;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.durationText = durationText;
        this.priceText = priceText;
    }
}
