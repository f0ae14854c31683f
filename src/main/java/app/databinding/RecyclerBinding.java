/*
 * Abstract data binding that pairs an EnRecyclerView with a TextView and binds them to a
 * RecommendedHotelList. getItems returns mItems directly, and the concrete subclass implements
 * setItems.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

import app.booking.RecommendedHotelList;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final EnRecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    protected RecommendedHotelList mItems;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EnRecyclerView recyclerView
            , TextView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * This may return null, as its annotation states, so callers must check the result.
     */
    @Nullable
    public app.booking.RecommendedHotelList getItems() {
        return mItems;
    }

    public abstract void setItems(@Nullable RecommendedHotelList Items);

}
