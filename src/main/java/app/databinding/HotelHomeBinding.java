/*
 * Abstract binding for a hotel search-edit layout. It exposes twelve view references, two of them
 * included date-picker bindings, plus three protected variable fields. A concrete subclass
 * implements the three setters. The getters read the protected fields directly, so they return
 * only what those setters store. inflate builds the fixed layout inside an optional parent through
 * inflateInternal, using the default or a given component, and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hotel.detail.HotelSearchViewModel;
import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog;
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class HotelHomeBinding extends ViewDataBinding {
    /**
     * Three independent variables, each with its own abstract setter and getter. The constructor
     * sets none of them, so all three start as null.
     */
    protected SearchHotelViewModel homeViewModel;
    protected HotelSearchDialog detailViewModel;
    protected HotelSearchViewModel searchViewModel;
    @NonNull
    public final EnBtn submitButton;
    /**
     * The two included picker bindings are the only view fields here annotated nullable.
     */
    @Nullable
    public final FlightInfoBinding3 startDatePicker;
    @Nullable
    public final FlightInfoBinding3 endDatePicker;
    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final CardView fourthCard;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView backImage;

    protected HotelHomeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @Nullable ImageView backImage,
            @Nullable EnBtn submitButton,
            @Nullable FlightInfoBinding3 startDatePicker,
            @Nullable FlightInfoBinding3 endDatePicker,
            @Nullable CardView firstCard,
            @Nullable CardView secondCard,
            @Nullable ConstraintLayout contentLayout,
            @Nullable CardView thirdCard,
            @Nullable CardView fourthCard,
            @Nullable TextView titleText,
            @Nullable TextView subtitleText,
            @Nullable TextView footerText) {
        // Stores each argument as given, with no checks. Each final field is assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.startDatePicker = startDatePicker;
        this.endDatePicker = endDatePicker;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.contentLayout = contentLayout;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }


    @NonNull
    public static HotelHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. As with LayoutInflater, attachToRoot only takes
        // effect when a non-null parent is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static HotelHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is fixed here. The cast succeeds only if the component's mapper
        // builds a HotelHomeBinding subclass for that layout.
        return (HotelHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_detail_edit_search_dialog, root, attachToRoot, component);
    }

    public abstract void setDetailViewModel(@Nullable HotelSearchDialog Dialog);

    public abstract void setHomeViewModel(@Nullable SearchHotelViewModel ViewModel);

    public abstract void setSearchViewModel(@Nullable HotelSearchViewModel ViewModel);

    /**
     * Plain, unsynchronized reads of the protected fields.
     */
    @Nullable public HotelSearchDialog getDetailViewModel() { return detailViewModel; }
    @Nullable public SearchHotelViewModel getHomeViewModel() { return homeViewModel; }
    @Nullable public HotelSearchViewModel getSearchViewModel() { return searchViewModel; }
}
