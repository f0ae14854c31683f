/*
 * Abstract data-binding base for a summary layout. It holds final references to a submit button, a
 * close button, three text views and the root constraint layout. A subclass resolves all of these
 * and hands them to the constructor. It also has a protected view-model slot that subclasses can
 * read or set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.hotel.detail.HotelDetailViewModel;

public abstract class BaseSummaryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    protected HotelDetailViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding. The view arguments are stored as
     * given, with no lookup or null check here.
     */
    protected BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton,
        ImageButton closeButton, TextView titleText,
        ConstraintLayout rootLayout, TextView subtitleText, TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
