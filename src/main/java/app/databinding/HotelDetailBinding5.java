/*
 * Holds direct references to an image, a button, two ConstraintLayouts and three TextViews. It
 * also declares two nullable variables for subclasses to bind: a HotelSearchDialog held as
 * detailHandler and a HotelSearchViewModel held as detailModel. Every view field is assigned once,
 * in the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog;

import app.hotel.detail.HotelSearchViewModel;

public abstract class HotelDetailBinding5 extends ViewDataBinding {

    /**
     * No setter or getter exists for either variable, so only subclasses and classes in this
     * package can read or write them.
     */
    @Nullable
    protected HotelSearchDialog detailHandler;
    @Nullable
    protected HotelSearchViewModel detailModel;

    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final IconicsButton actionButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView ratingText;

    /**
     * Arguments are matched by position. headerLayout and footerLayout share a type, as do the
     * three TextViews, so a misordered call still compiles.
     */
    protected HotelDetailBinding5(Object bindingComponent, View root, int localFieldCount
        , ImageView photoImage
        , IconicsButton actionButton
        , ConstraintLayout headerLayout
        , ConstraintLayout footerLayout
        , TextView nameText
        , TextView priceText
        , TextView ratingText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoImage = photoImage;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.ratingText = ratingText;
    }
}
