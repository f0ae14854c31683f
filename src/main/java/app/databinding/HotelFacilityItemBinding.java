/*
 * Abstract binding base for a hotel facility row: it holds an image view, a title view and a
 * facility variable that a concrete subclass sets through setFacility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornenex.model.entity.hotel.search.HotelFacility;

public abstract class HotelFacilityItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;

    // variables
    @Nullable
    protected HotelFacility mFacility;

    protected HotelFacilityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public abstract void setFacility(@Nullable HotelFacility Facility);
}
