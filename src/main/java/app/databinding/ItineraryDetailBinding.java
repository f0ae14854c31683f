package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.booking.HotelDetailHeaderWrapper;
import app.hotel.detail.HotelDetailViewModel;

/**
 * Binding that holds 40 view references, two nested bindings (headerInclude and errorInclude) and
 * two model variables set by subclasses.
 */
public abstract class ItineraryDetailBinding extends ViewDataBinding {
    public final ShimmerFrameLayout placeholderShimmer;

    public final TextView priceLabel;

    public final HorizontalScrollView tabScroll;

    public final FrameLayout headerFrame;

    public final FrameLayout contentFrame;

    public final TextView totalLabel;

    /**
     * The six bare View dividers are separate fields; the constructor assigns them in the order
     * divider, dividerTop, dividerBottom, dividerMiddle, dividerEnd, dividerStart.
     */
    public final View dividerTop;

    public final LinearLayout extrasContainer;

    public final CoordinatorLayout coordinator;

    public final LinearLayout legsContainer;

    public final ConstraintLayout priceContainer;

    public final View divider;

    public final TabLayout tabs;

    public final RecyclerView segmentsList;

    public final FrameLayout footerFrame;

    public final ImageViewerBinding headerInclude;

    public final AppCompatTextView titleText;

    public final ShimmerFrameLayout loadingShimmer;

    public final NestedScrollView scrollContainer;

    public final TextView taxLabel;

    public final View dividerBottom;

    public final TextView discountLabel;

    public final AppCompatTextView subtitleText;

    public final MaterialButton primaryButton;

    public final TextView nameLabel;

    public final View dividerMiddle;

    public final LinearLayout bottomBar;

    public final ToolbarTimerBinding errorInclude;

    public final ImageView backImage;

    public final LinearLayout passengersContainer;

    public final AppBarLayout appBar;

    public final View dividerEnd;

    public final ConstraintLayout summaryContainer;

    public final ImageView logoImage;

    public final MaterialButton secondaryButton;

    public final TextView dateLabel;

    public final View dividerStart;

    public final ConstraintLayout detailsContainer;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Stored by the subclass in setItineraryModel and null until then, so getItineraryModel() may
     * return null.
     */
    protected HotelDetailHeaderWrapper itineraryModel;

    /**
     * Stored by setPricingModel; getPricingModel() returns null before the first call.
     */
    protected HotelDetailViewModel pricingModel;

    /**
     * Arguments are grouped by view type, not in field declaration order, so a new view must be
     * inserted at its matching position here and in every caller.
     */
    protected ItineraryDetailBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageViewerBinding headerInclude,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppBarLayout appBar,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            ConstraintLayout summaryContainer, ConstraintLayout detailsContainer,
            ConstraintLayout priceContainer, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinator, FrameLayout headerFrame, FrameLayout contentFrame,
            FrameLayout footerFrame, HorizontalScrollView tabScroll, ImageView logoImage,
            ImageView backImage, ToolbarTimerBinding errorInclude, LinearLayout bottomBar,
            LinearLayout legsContainer, LinearLayout passengersContainer,
            LinearLayout extrasContainer, NestedScrollView scrollContainer,
            RecyclerView segmentsList, ShimmerFrameLayout loadingShimmer,
            ShimmerFrameLayout placeholderShimmer, TabLayout tabs, View divider, View dividerTop,
            View dividerBottom, View dividerMiddle, View dividerEnd, View dividerStart,
            TextView priceLabel, TextView totalLabel, TextView taxLabel, TextView discountLabel,
            TextView nameLabel, TextView dateLabel) {
        // The super call must come first; the assignments below only copy references and inflate
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.summaryContainer = summaryContainer;
        this.detailsContainer = detailsContainer;
        this.priceContainer = priceContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.tabScroll = tabScroll;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.errorInclude = errorInclude;
        this.bottomBar = bottomBar;
        this.legsContainer = legsContainer;
        this.passengersContainer = passengersContainer;
        this.extrasContainer = extrasContainer;
        this.scrollContainer = scrollContainer;
        this.segmentsList = segmentsList;
        this.loadingShimmer = loadingShimmer;
        this.placeholderShimmer = placeholderShimmer;
        this.tabs = tabs;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.priceLabel = priceLabel;
        this.totalLabel = totalLabel;
        this.taxLabel = taxLabel;
        this.discountLabel = discountLabel;
        this.nameLabel = nameLabel;
        this.dateLabel = dateLabel;
    }

    public abstract void setItineraryModel(HotelDetailHeaderWrapper itineraryModel);

    /**
     * Returns the last value given to setItineraryModel, or null if it was never called.
     */
    public HotelDetailHeaderWrapper getItineraryModel() {
        return itineraryModel;
    }

    public abstract void setPricingModel(HotelDetailViewModel pricingModel);

    public HotelDetailViewModel getPricingModel() {
        return pricingModel;
    }
}
