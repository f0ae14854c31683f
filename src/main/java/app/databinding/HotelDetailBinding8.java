/*
 * Holds the views of a detail screen layout for data binding, plus two bound values: a
 * TransferSearchFragment and a TransferSearchViewModel, which subclasses set through the abstract
 * setters and callers read back through the getters. Most view references arrive as constructor
 * arguments. Four are instead looked up by id on the root, and those may be null when the root has
 * no view with that id. The priceDetail and rcvLastSearches fields are nested bindings for
 * included layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import app.transfer.search.TransferSearchFragment;
import app.transfer.search.TransferSearchViewModel;

public abstract class HotelDetailBinding8 extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView cityName;

    @NonNull
    public final ConstraintLayout linearLayout3;

    @NonNull
    public final MaterialCardView materialCardView2;

    @NonNull
    public final ImageView offerPicture;

    @NonNull
    public final FrameLayout offerViewPicture;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final PriceDetailBinding priceDetail;

    @NonNull
    public final CardView productNotice;

    @NonNull
    public final LinearLayout productOrderDetails;

    @NonNull
    public final AppCompatImageView productRowHeaderButton;

    @NonNull
    public final CardView productStatusCard;

    @NonNull
    public final LinearLayout productTime;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final ConstraintLayout productWarning;

    @NonNull
    public final ScrollView scrollBar;

    /**
     * Filled from the constructor's toolbar argument, so the field name and the parameter name
     * differ.
     */
    @NonNull
    public final DatePickerBinding rcvLastSearches;

    @NonNull
    public final TextView transferLocation;

    @NonNull
    public final TextView transferPrice;

    @NonNull
    public final TextView transferText;

    @NonNull
    public final TextView transferTextUp;

    @NonNull
    public final ImageView transferType;

    public final android.widget.RelativeLayout departureDateRel;

    public final android.widget.TextView dropOffLocation;

    public final android.widget.TextView pickupLocation;

    public final android.widget.ImageView imageView3;

    /**
     * Holds the value passed to setSearchParams, which is a TransferSearchFragment whatever the
     * name suggests.
     */
    protected TransferSearchFragment mHotelSearch;

    /**
     * Holds the view model passed to setHotelItem.
     */
    protected TransferSearchViewModel mHotelDetail;

    /**
     * Subclasses must pass the views in this exact order. actionButton is stored as btnSearch and
     * toolbar as rcvLastSearches, so arguments are matched by position, not by name.
     */
    protected HotelDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, CardView cardView, CardView cardView2, TextView cityName, ConstraintLayout linearLayout3, MaterialCardView materialCardView2, ImageView offerPicture, FrameLayout offerViewPicture, ConstraintLayout parentLayout, PriceDetailBinding priceDetail, CardView productNotice, LinearLayout productOrderDetails, AppCompatImageView productRowHeaderButton, CardView productStatusCard, LinearLayout productTime, TextView productTitle, ConstraintLayout productWarning, ScrollView scrollBar, DatePickerBinding toolbar, TextView transferLocation, TextView transferPrice, TextView transferText, TextView transferTextUp, ImageView transferType) {
        super(_bindingComponent, _root, _localFieldCount);
        // These four lookups search the root tree once, at construction; the fields are final, so
        // a view added later with the same id is never picked up.
        this.departureDateRel = _root.findViewById(com.pelrilio.android.dornenex.R.id.departure_date_rel);
        this.dropOffLocation = _root.findViewById(com.pelrilio.android.dornenex.R.id.drop_off_location);
        this.pickupLocation = _root.findViewById(com.pelrilio.android.dornenex.R.id.pickup_location);
        this.imageView3 = _root.findViewById(com.pelrilio.android.dornenex.R.id.image_view3);
        this.btnSearch = actionButton;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cityName = cityName;
        this.linearLayout3 = linearLayout3;
        this.materialCardView2 = materialCardView2;
        this.offerPicture = offerPicture;
        this.offerViewPicture = offerViewPicture;
        this.parentLayout = parentLayout;
        this.priceDetail = priceDetail;
        this.productNotice = productNotice;
        this.productOrderDetails = productOrderDetails;
        this.productRowHeaderButton = productRowHeaderButton;
        this.productStatusCard = productStatusCard;
        this.productTime = productTime;
        this.productTitle = productTitle;
        this.productWarning = productWarning;
        this.scrollBar = scrollBar;
        this.rcvLastSearches = toolbar;
        this.transferLocation = transferLocation;
        this.transferPrice = transferPrice;
        this.transferText = transferText;
        this.transferTextUp = transferTextUp;
        this.transferType = transferType;
    }

    /**
     * Accepts null; the value is read back through getSearchParams.
     */
    public abstract void setSearchParams(@Nullable TransferSearchFragment searchParams);

    public abstract void setHotelItem(@Nullable TransferSearchViewModel hotelItem);


  /**
   * Returns mHotelDetail as it stands, which is null until a subclass assigns it.
   */
  @androidx.annotation.Nullable
  public TransferSearchViewModel getHotelItem() {
    return mHotelDetail;
  }

  /**
   * Returns mHotelSearch directly and triggers no rebind.
   */
  @androidx.annotation.Nullable
  public TransferSearchFragment getSearchParams() {
    return mHotelSearch;
  }
}
