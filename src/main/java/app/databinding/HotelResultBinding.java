/*
 * Abstract data-binding base that keeps public final references to 23 views: buttons, image
 * buttons, constraint layouts, a rating bar, two recycler views and a set of text views. It also
 * keeps two bindable model fields. A concrete subclass hands the views in through the constructor
 * and implements the two setters. This class only exposes the stored models through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.HotelDetailHeaderWrapper;
import app.hotel.detail.HotelDetailViewModel;

public abstract class HotelResultBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout5;
    public final AppCompatRatingBar hotelRating;
    public final ImageView imgLogo;
    public final ImageButton infoIconTagListBtn;
    public final ImageButton infoIconTagListBtn0;
    public final ImageView locationIcon;
    public final ImageView priceInfoIcon;
    public final LinearLayout ratingbar;
    public final RecyclerView rvLuggageList;
    public final RecyclerView rvServiceList;
    public final TextView txtDiscount;
    public final TextView txtHotelCityRegion;
    public final TextView txtHotelName;
    public final TextView txtHotelNight;
    public final TextView txtHotelNightPrice;
    public final TextView txtHotelRate;
    public final TextView txtHotelRate1;
    public final TextView txtLocation;
    public final TextView txtMealType;
    public final TextView txtMealType1;
    public final TextView txtSalesPrice;
    /**
     * This class never assigns either model field; the getters return whatever a subclass has
     * written, or null.
     */
    protected HotelDetailViewModel mDetailModel;
    protected HotelDetailHeaderWrapper mViewModel;

    /**
     * Each view is stored unchanged and without a null check, so a missing view only shows up when
     * its field is used.
     */
    protected HotelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,
            AppCompatRatingBar hotelRating, ImageView imgLogo, ImageButton infoIconTagListBtn,
            ImageButton infoIconTagListBtn0, ImageView locationIcon, ImageView priceInfoIcon,
            LinearLayout ratingbar, RecyclerView rvLuggageList, RecyclerView rvServiceList,
            TextView txtDiscount, TextView txtHotelCityRegion, TextView txtHotelName,
            TextView txtHotelNight, TextView txtHotelNightPrice, TextView txtHotelRate,
            TextView txtHotelRate1, TextView txtLocation, TextView txtMealType, TextView txtMealType1,
            TextView txtSalesPrice) {
        // The base constructor runs first; it records the root view and the number of observable
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout5 = constraintLayout5;
        this.hotelRating = hotelRating;
        this.imgLogo = imgLogo;
        this.infoIconTagListBtn = infoIconTagListBtn;
        this.infoIconTagListBtn0 = infoIconTagListBtn0;
        this.locationIcon = locationIcon;
        this.priceInfoIcon = priceInfoIcon;
        this.ratingbar = ratingbar;
        this.rvLuggageList = rvLuggageList;
        this.rvServiceList = rvServiceList;
        this.txtDiscount = txtDiscount;
        this.txtHotelCityRegion = txtHotelCityRegion;
        this.txtHotelName = txtHotelName;
        this.txtHotelNight = txtHotelNight;
        this.txtHotelNightPrice = txtHotelNightPrice;
        this.txtHotelRate = txtHotelRate;
        this.txtHotelRate1 = txtHotelRate1;
        this.txtLocation = txtLocation;
        this.txtMealType = txtMealType;
        this.txtMealType1 = txtMealType1;
        this.txtSalesPrice = txtSalesPrice;
    }

    /**
     * getDetailModel returns mDetailModel, so a subclass setter must write that field for the
     * getter to reflect the new value.
     */
    public abstract void setDetailModel(HotelDetailViewModel detailModel);

    public HotelDetailViewModel getDetailModel() {
        return mDetailModel;
    }

    /**
     * As with the detail model, getViewModel reads mViewModel, so the subclass setter must store
     * the value there.
     */
    public abstract void setViewModel(HotelDetailHeaderWrapper viewModel);

    public HotelDetailHeaderWrapper getViewModel() {
        return mViewModel;
    }

}
