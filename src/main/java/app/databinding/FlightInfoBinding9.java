/*
 * Holds the view references and the hotel room group item for a layout of a title, a detail text,
 * an icon and three linear layouts, which a concrete binding subclass fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.HotelRoomGroup;

public abstract class FlightInfoBinding9 extends ViewDataBinding {


    public final TextView titleView;
    public final LinearLayout priceContainer;
    public final LinearLayout detailsContainer;
    public final TextView detailView;
    public final ImageView iconView;
    public final LinearLayout footerContainer;
    public final TextView footerText;

    /**
     * No setter for this item appears here; subclasses assign it and read it when binding.
     */
    protected HotelRoomGroup item;

    protected FlightInfoBinding9(Object component, View root, int localFieldCount, TextView titleView, LinearLayout priceContainer, LinearLayout detailsContainer, TextView detailView, ImageView iconView, LinearLayout footerContainer, TextView footerText) {
        // localFieldCount sizes the base class's table of observed fields, so it must match what
        // the subclass registers.
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.priceContainer = priceContainer;
        this.detailsContainer = detailsContainer;
        this.detailView = detailView;
        this.iconView = iconView;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

}
