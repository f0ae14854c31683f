/*
 * Abstract binding for a facility row. It holds eight final view references (root, icon, feature
 * container, facility list and four text views) and one HotelDetailFacilityWrapper variable. The
 * setter is abstract, so a subclass stores the value and schedules the rebind. getFacilityWrapper
 * reads the shared protected field directly and returns null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.model.wrapper.HotelDetailFacilityWrapper;

public abstract class HotelFacilityBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout featureContainer;
    @NonNull
    public final RecyclerView facilityList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView noteText;

    /**
     * Arguments are stored in declaration order, so a subclass must pass its views in exactly this
     * order or they land in the wrong fields.
     */
    protected HotelFacilityBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView iconImage, LinearLayout featureContainer
        , RecyclerView facilityList, TextView titleText, TextView priceText
        , TextView descriptionText, TextView noteText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.featureContainer = featureContainer;
        this.facilityList = facilityList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
    }

    public abstract void setFacilityWrapper(@Nullable HotelDetailFacilityWrapper facilityWrapper);
    @Nullable
    public HotelDetailFacilityWrapper getFacilityWrapper() {
        return facilityWrapper;
    }

    @Nullable
    protected HotelDetailFacilityWrapper facilityWrapper;
}
