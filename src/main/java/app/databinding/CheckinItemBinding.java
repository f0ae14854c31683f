/*
 * Holds the views of one check-in list row: a header with a logo, icons, and name, date, time,
 * flight, seat, status and gate texts, followed by an action text and a divider. A subclass passes
 * every view into the constructor. Binding expressions read the flight item and the owning list
 * fragment through the two protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.checkin.CheckinListFragment;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import app.booking.FlightCheckinItem;

public abstract class CheckinItemBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final AppCompatImageView logoImage;
    public final ImageView iconView;
    public final AppCompatImageView arrowImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView flightText;
    public final AppCompatTextView seatText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView gateText;
    /**
     * A custom text view type, stored exactly as passed with no cast or setup here.
     */
    public final VectorDrawableTextView actionText;
    public final View dividerView;

    /**
     * Data read by the row's expressions; no setter is declared here, so assigning it is left to a
     * subclass.
     */
    protected FlightCheckinItem checkinData;

    /**
     * Fragment object made available to the row's expressions; this class does not assign it.
     */
    protected CheckinListFragment fragment;

    protected CheckinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout headerLayout, AppCompatImageView logoImage, ImageView iconView, AppCompatImageView arrowImage, ConstraintLayout rootLayout, AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView flightText, AppCompatTextView seatText, AppCompatTextView statusText, AppCompatTextView gateText, VectorDrawableTextView actionText, View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.iconView = iconView;
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.flightText = flightText;
        this.seatText = seatText;
        this.statusText = statusText;
        this.gateText = gateText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }
}
