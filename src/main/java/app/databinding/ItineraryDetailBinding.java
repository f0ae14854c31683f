/*
 * Base binding for a hotel detail screen. It holds references to the app bar, collapsing toolbar,
 * tabs, scroll and list views, price blocks and choose-room buttons, and to two included bindings.
 * It also holds a HotelDetailHeaderWrapper and a HotelDetailViewModel. Subclasses implement the
 * two abstract setters, which store those values in the protected fields that the getters return.
 * Several price views come in pairs, such as totalPrice and totalPriceOld or shimmerTotalPrice and
 * shimmerTotalPriceOld; each member of a pair is its own field with its own constructor argument.
 * The constructor only stores what it is given and does no lookup or checking.
 */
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

public abstract class ItineraryDetailBinding extends ViewDataBinding {
    /**
     * A shimmer wrapper for the price block. Its counterpart shimmerTotalPrice is a separate
     * field, and each is set from its own parameter.
     */
    public final ShimmerFrameLayout shimmerTotalPriceOld;

    public final TextView totalPrice;

    public final HorizontalScrollView horizontalScrolView;

    public final FrameLayout flChooseButtonContainer;

    public final FrameLayout flTotalPrice;

    public final TextView totalPriceInfo;

    public final View dividerTop;

    public final LinearLayout llTotalPriceOld;

    public final CoordinatorLayout coordinator;

    public final LinearLayout legsContainer;

    public final ConstraintLayout clInstallment;

    /**
     * Typed as plain View, so only View methods are available without a cast. The same holds for
     * the other divider fields.
     */
    public final View divider;

    public final TabLayout tabs;

    public final RecyclerView recyclerViewHotelDetail;

    public final FrameLayout flTotalPriceOld;

    /**
     * This is the binding of an included layout, not a view; the included layout's own views are
     * reached through it.
     */
    public final ImageViewerBinding headerInclude;

    public final AppCompatTextView alert;

    public final ShimmerFrameLayout shimmerTotalPrice;

    public final NestedScrollView nestedScroll;

    public final TextView totalPriceInfoOld;

    public final View dividerBottom;

    public final TextView totalPriceOld;

    public final AppCompatTextView alertOld;

    /**
     * chooseRoom and chooseRoomButton are two distinct MaterialButton fields, and each comes from
     * its own constructor argument.
     */
    public final MaterialButton chooseRoom;

    public final TextView totalPriceTitle;

    public final View dividerMiddle;

    public final LinearLayout bottomBar;

    /**
     * Another included binding, of type ToolbarTimerBinding, reached the same way as
     * headerInclude.
     */
    public final ToolbarTimerBinding errorInclude;

    public final ImageView ivPriceBreakdownArrow;

    public final LinearLayout llTotalPrice;

    public final AppBarLayout appBar;

    public final View dividerEnd;

    public final ConstraintLayout clChooseRoom;

    public final ImageView logoImage;

    public final MaterialButton chooseRoomButton;

    public final TextView totalPriceTitleOld;

    public final View dividerStart;

    public final ConstraintLayout clChooseRoomWithPrice;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Stored by the subclass in setHeaderModel and null until then, so getHeaderModel() may
     * return null.
     */
    protected HotelDetailHeaderWrapper headerModel;

    /**
     * Stored by setViewModel; getViewModel() returns null before the first call.
     */
    protected HotelDetailViewModel viewModel;

    /**
     * Parameters are grouped by view type rather than in field declaration order. A caller must
     * follow this signature, because two views of the same type passed in swapped positions would
     * compile and be stored under each other's names.
     */
    protected ItineraryDetailBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageViewerBinding headerInclude,
            AppCompatTextView alert, AppCompatTextView alertOld, AppBarLayout appBar,
            MaterialButton chooseRoom, MaterialButton chooseRoomButton,
            ConstraintLayout clChooseRoom, ConstraintLayout clChooseRoomWithPrice,
            ConstraintLayout clInstallment, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinator, FrameLayout flChooseButtonContainer, FrameLayout flTotalPrice,
            FrameLayout flTotalPriceOld, HorizontalScrollView horizontalScrolView, ImageView logoImage,
            ImageView ivPriceBreakdownArrow, ToolbarTimerBinding errorInclude, LinearLayout bottomBar,
            LinearLayout legsContainer, LinearLayout llTotalPrice,
            LinearLayout llTotalPriceOld, NestedScrollView nestedScroll,
            RecyclerView recyclerViewHotelDetail, ShimmerFrameLayout shimmerTotalPrice,
            ShimmerFrameLayout shimmerTotalPriceOld, TabLayout tabs, View divider, View dividerTop,
            View dividerBottom, View dividerMiddle, View dividerEnd, View dividerStart,
            TextView totalPrice, TextView totalPriceInfo, TextView totalPriceInfoOld, TextView totalPriceOld,
            TextView totalPriceTitle, TextView totalPriceTitleOld) {
        // The field count goes to ViewDataBinding, which uses it to size its tracking of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.alert = alert;
        this.alertOld = alertOld;
        this.appBar = appBar;
        this.chooseRoom = chooseRoom;
        this.chooseRoomButton = chooseRoomButton;
        this.clChooseRoom = clChooseRoom;
        this.clChooseRoomWithPrice = clChooseRoomWithPrice;
        this.clInstallment = clInstallment;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.flChooseButtonContainer = flChooseButtonContainer;
        this.flTotalPrice = flTotalPrice;
        this.flTotalPriceOld = flTotalPriceOld;
        this.horizontalScrolView = horizontalScrolView;
        this.logoImage = logoImage;
        this.ivPriceBreakdownArrow = ivPriceBreakdownArrow;
        this.errorInclude = errorInclude;
        this.bottomBar = bottomBar;
        this.legsContainer = legsContainer;
        this.llTotalPrice = llTotalPrice;
        this.llTotalPriceOld = llTotalPriceOld;
        this.nestedScroll = nestedScroll;
        this.recyclerViewHotelDetail = recyclerViewHotelDetail;
        this.shimmerTotalPrice = shimmerTotalPrice;
        this.shimmerTotalPriceOld = shimmerTotalPriceOld;
        this.tabs = tabs;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.totalPrice = totalPrice;
        this.totalPriceInfo = totalPriceInfo;
        this.totalPriceInfoOld = totalPriceInfoOld;
        this.totalPriceOld = totalPriceOld;
        this.totalPriceTitle = totalPriceTitle;
        // Every argument is stored as given, including null; nothing here checks the views.
        this.totalPriceTitleOld = totalPriceTitleOld;
    }

    public abstract void setHeaderModel(HotelDetailHeaderWrapper headerModel);

    /**
     * Returns the last value given to setHeaderModel, or null if it was never called.
     */
    public HotelDetailHeaderWrapper getHeaderModel() {
        return headerModel;
    }

    public abstract void setViewModel(HotelDetailViewModel viewModel);

    /**
     * Returns the stored reference itself, so callers share the same view model instance the
     * subclass was given.
     */
    public HotelDetailViewModel getViewModel() {
        return viewModel;
    }
}
