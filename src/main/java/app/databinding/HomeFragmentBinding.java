/*
 * Abstract holder for the views of the list_item_hotel_search_result layout and for the
 * HotelCellViewModel bound to it. Most view references arrive through the constructor, already
 * located by the subclass. A second group is looked up by id on the root during construction and
 * stays null when the layout has no view with that id. Two nested bindings, for the footer and the
 * header, are created from their root views only when those views exist. The static inflate
 * methods inflate the layout and cast the binding the data binding runtime returns for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;

import app.hotel.widget.HotelCellViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * Views handed in by the subclass constructor; they are stored as given, so any of them is
     * null if the subclass passes null.
     */
    public final AppCompatButton actionButton;
    public final com.google.android.material.card.MaterialCardView mainCard;
    public final AppCompatTextView titleText;
    public final View divider;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final View background;
    public final androidx.constraintlayout.widget.Group groupOne;
    public final androidx.constraintlayout.widget.Group groupTwo;
    public final androidx.constraintlayout.widget.Group groupThree;
    public final androidx.constraintlayout.widget.Group groupFour;
    public final TextView subtitleText;
    public final android.widget.FrameLayout frameOne;
    public final android.widget.FrameLayout frameTwo;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final EnPagerIndicatorCircle pageIndicator;
    public final LinearLayout container;
    public final android.widget.ImageView imageOne;
    public final android.widget.ImageView imageTwo;
    public final android.widget.ImageView imageThree;
    public final AppCompatImageView logoImage;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.viewbinding.ViewBinding contentInclude;
    public final CoordinatorBindingBase cardInclude;
    public final CardView cardView;
    public final AppCompatRatingBar ratingBar;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final AppCompatTextView detailText;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final RelativeLayout relativeContainer;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;

    /**
     * This field and the ones below it up to totalText are looked up by id in the constructor
     * rather than passed in, and each is null when the inflated layout lacks that id.
     */
    public final android.widget.TextView airlineText;

    public final android.widget.TextView baggageText;

    public final android.widget.TextView destinationText;

    public final android.widget.LinearLayout detailLayout;

    public final android.widget.TextView discountText;

    public final android.widget.TextView durationText;

    public final android.widget.TextView flightNumberText;

    public final android.widget.TextView originText;

    public final android.widget.TextView priceText;

    public final android.widget.TextView stopsText;

    public final android.widget.TextView timeText;

    public final android.widget.TextView totalText;

    /**
     * Bound from the view with id footer_view, or null when no such view exists under the root.
     */
    public final HotelDiscountFooterBinding footerView;

    /**
     * Bound from the view with id header_view, or null when no such view exists under the root.
     */
    public final ImageTextBinding5 headerView;
    public final TextView textFourteen;
    /**
     * Written by the subclass through setViewModel and returned by getViewModel; null until set.
     */
    protected HotelCellViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
     * subclass watches.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , com.google.android.material.card.MaterialCardView mainCard
        , AppCompatTextView titleText
        , View divider
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , View background
        , androidx.constraintlayout.widget.Group groupOne
        , androidx.constraintlayout.widget.Group groupTwo
        , androidx.constraintlayout.widget.Group groupThree
        , androidx.constraintlayout.widget.Group groupFour
        , TextView subtitleText
        , android.widget.FrameLayout frameOne
        , android.widget.FrameLayout frameTwo
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , EnPagerIndicatorCircle pageIndicator
        , LinearLayout container
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , AppCompatImageView logoImage
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.viewbinding.ViewBinding contentInclude
        , CoordinatorBindingBase cardInclude
        , CardView cardView
        , AppCompatRatingBar ratingBar
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , AppCompatTextView detailText
        , TextView textFour
        , TextView textFive
        , TextView textSix
        , TextView textSeven
        , RelativeLayout relativeContainer
        , TextView textEight
        , TextView textNine
        , TextView textTen
        , TextView textEleven
        , TextView textTwelve
        , TextView textThirteen
        , TextView textFourteen
    ) {
        // The base class receives the component and root first, before any view field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById runs twice, once to test for null and once to bind. Both calls search the
        // same tree, so the nested binding wraps the view the test found.
        this.footerView = _root.findViewById(com.pelrilio.android.dornenex.R.id.footer_view) != null ? HotelDiscountFooterBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.footer_view)) : null;
        this.headerView = _root.findViewById(com.pelrilio.android.dornenex.R.id.header_view) != null ? ImageTextBinding5.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.header_view)) : null;
        // These lookups search the whole tree under _root, so a repeated id resolves to the first
        // matching view found.
        this.airlineText = _root.findViewById(com.pelrilio.android.dornenex.R.id.airline_text);
        this.baggageText = _root.findViewById(com.pelrilio.android.dornenex.R.id.baggage_text);
        this.destinationText = _root.findViewById(com.pelrilio.android.dornenex.R.id.destination_text);
        this.detailLayout = _root.findViewById(com.pelrilio.android.dornenex.R.id.detail_layout);
        this.discountText = _root.findViewById(com.pelrilio.android.dornenex.R.id.discount_text);
        this.durationText = _root.findViewById(com.pelrilio.android.dornenex.R.id.duration_text);
        this.flightNumberText = _root.findViewById(com.pelrilio.android.dornenex.R.id.flight_number_text);
        this.originText = _root.findViewById(com.pelrilio.android.dornenex.R.id.origin_text);
        this.priceText = _root.findViewById(com.pelrilio.android.dornenex.R.id.price_text);
        this.stopsText = _root.findViewById(com.pelrilio.android.dornenex.R.id.stops_text);
        this.timeText = _root.findViewById(com.pelrilio.android.dornenex.R.id.time_text);
        this.totalText = _root.findViewById(com.pelrilio.android.dornenex.R.id.total_text);
        // Plain assignments of the constructor arguments; no view is read or changed here.
        this.actionButton = actionButton;
        this.mainCard = mainCard;
        this.titleText = titleText;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.background = background;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.subtitleText = subtitleText;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.shimmerLayout = shimmerLayout;
        this.pageIndicator = pageIndicator;
        this.container = container;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.logoImage = logoImage;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.contentInclude = contentInclude;
        this.cardInclude = cardInclude;
        this.cardView = cardView;
        this.ratingBar = ratingBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.detailText = detailText;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.relativeContainer = relativeContainer;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
    }

    /**
     * Implemented by the subclass; this class only declares mViewModel and its getter.
     */
    public abstract void setViewModel(HotelCellViewModel ViewModel);
    /**
     * Returns the reference last stored in mViewModel.
     */
    public HotelCellViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes an explicit binding component; the cast fails with ClassCastException if the runtime
     * returns a binding of another type for this layout.
     */
    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added
        // to root.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_hotel_search_result, root, attachToRoot, component);
    }

    /**
     * Convenience overload that passes whatever default component DataBindingUtil currently holds.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
