package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the hotel detail's room loader row (layout item_hotel_detail_rooms_loader, Impl
 * databinding.ItemHotelDetailRoomsLoaderBindingImpl): the progress view HotelDetailAdapter shows.
 */
public abstract class RoomLoaderBinding extends ViewDataBinding {
    public final ProgressBar progressLoader;

    protected RoomLoaderBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressLoader) {
        super(bindingComponent, root, localFieldCount);
        this.progressLoader = progressLoader;
    }
}
