/*
 * Abstract binding that holds the views of a hotel detail header together with two model fields, a
 * header view model and a summary wrapper, which subclasses assign through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hotel.detail.HotelDetailViewModel;
import app.booking.HotelDetailHeaderWrapper;

public abstract class HomeContentBinding extends ViewDataBinding {

    public final ImageView arrowIcon;
    public final ImageView badgeIcon;
    public final ImageView closeIcon;
    public final TextView footerView;
    protected HotelDetailViewModel header;
    public final ImageView primaryIcon;
    public final TextView priceView;
    public final ImageView secondaryIcon;
    protected HotelDetailHeaderWrapper summary;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Parameters are stored under different field names: the container goes to rootLayout, icon to
     * secondaryIcon, hotelName to titleView, hotelAddress to subtitleView, ispositiveIcon to
     * badgeIcon, list to listView, price to priceView and priceTitle to footerView, so callers
     * must match arguments by position.
     */
    protected HomeContentBinding(Object localBindingComponent, View root, int localFieldCount, ImageView primaryIcon, ConstraintLayout primaryIconContainer, ImageView icon, TextView hotelName, TextView hotelAddress, ImageView ispositiveIcon, ImageView arrowIcon, ImageView closeIcon, RecyclerView list, TextView price, TextView priceTitle)
    {
        super(localBindingComponent, root, localFieldCount);
        this.primaryIcon = primaryIcon;
        this.rootLayout = primaryIconContainer;
        this.secondaryIcon = icon;
        this.titleView = hotelName;
        this.subtitleView = hotelAddress;
        this.badgeIcon = ispositiveIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.listView = list;
        this.priceView = price;
        this.footerView = priceTitle;
    }

    public abstract void setSummary(HotelDetailHeaderWrapper summary);

    public abstract void setHeader(HotelDetailViewModel header);
}
