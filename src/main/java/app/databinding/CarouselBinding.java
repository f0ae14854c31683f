/*
 * Holds a carousel's recycler view, its circle page indicator and a footer text view, together
 * with the NearbyHotelListWrapper they display. setItems is left to a subclass, while getItems
 * returns mItems, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

import app.booking.NearbyHotelListWrapper;

public abstract class CarouselBinding extends ViewDataBinding {

    public final TextView footerText;

    public final EnPagerIndicatorCircle itemCell;

    /**
     * Protected so that a subclass implementing setItems can assign it.
     */
    protected NearbyHotelListWrapper mItems;

    public final EnRecyclerView secondRow;

    protected CarouselBinding(Object obj, View view, int localFieldCount, EnRecyclerView enRecyclerView, EnPagerIndicatorCircle enPagerIndicatorCircle, TextView textView) {
        super(obj, view, localFieldCount);
        this.secondRow = enRecyclerView;
        this.itemCell = enPagerIndicatorCircle;
        this.footerText = textView;
    }

    public NearbyHotelListWrapper getItems() {
        return this.mItems;
    }

    public abstract void setItems(NearbyHotelListWrapper nearbyHotelListWrapper);
}
