/*
 * Holds direct references to a logo image, a search button, four CardViews, five TextViews, a
 * ConstraintLayout and two nested FlightInfoBinding3 bindings. It also declares two nullable
 * variables whose setters subclasses must implement. The protected constructor assigns every field
 * once, and no inflate helpers are provided.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelSearchEditDialog;
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class HotelHomeBinding3 extends ViewDataBinding {

    /**
     * homeHandler is typed SearchHotelViewModel and homeModel is typed HotelSearchEditDialog; the
     * abstract setters below take the same types.
     */
    @Nullable
    protected SearchHotelViewModel homeHandler;
    @Nullable
    protected HotelSearchEditDialog homeModel;

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final EnBtn searchButton;
    /**
     * checkInView and checkOutView are two instances of the same nested binding class, and each
     * exposes its own views and variables.
     */
    @NonNull
    public final FlightInfoBinding3 checkInView;
    @NonNull
    public final FlightInfoBinding3 checkOutView;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardThird;
    @NonNull
    public final CardView cardFourth;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView labelThird;

    /**
     * The constructor is positional, and many parameters share a type: four CardViews, five
     * TextViews and two FlightInfoBinding3 bindings. Argument order must therefore match this list
     * exactly.
     */
    protected HotelHomeBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView logoImage
        , EnBtn searchButton
        , FlightInfoBinding3 checkInView
        , FlightInfoBinding3 checkOutView
        , CardView cardFirst
        , TextView titleText
        , TextView subtitleText
        , CardView cardSecond
        , ConstraintLayout contentLayout
        , CardView cardThird
        , CardView cardFourth
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.searchButton = searchButton;
        this.checkInView = checkInView;
        this.checkOutView = checkOutView;
        this.cardFirst = cardFirst;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardSecond = cardSecond;
        this.contentLayout = contentLayout;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }



    /**
     * Each subclass decides whether setting a variable also notifies observers and schedules a
     * rebind.
     */
    public abstract void setHomeHandler(@Nullable SearchHotelViewModel HomeHandler);

    public abstract void setHomeModel(@Nullable HotelSearchEditDialog HomeModel);
}
