/*
 * Declares the views of a bus seat selection screen and its one model variable, leaving the
 * binding logic to a concrete subclass. The subclass maps the layout's views and passes all 35 in
 * a fixed order to the constructor, which stores each in a public final field so callers reach
 * them without lookups. The inflate methods create the binding from fragment_select_bus_seat
 * through the data binding library. setItem, implemented by the subclass, is how the model reaches
 * the binding, and getItem returns what itemModel holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bus.search3.BusSeatViewModel;

public abstract class HomeItemBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView iconImage;
    public final com.pelrilio.android.dornenex.metarialcomponents.EnBtn actionButton;
    public final android.widget.ImageView arrowImage;
    public final android.widget.ImageView logoView;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView closeImage;
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatImageView flagImage;
    public final android.widget.ImageView shareImage;
    public final android.widget.ImageView favoriteImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar loadingBar;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.recyclerview.widget.RecyclerView gridView;
    public final android.widget.TextView countText;
    public final android.widget.TextView priceText;
    public final androidx.appcompat.widget.AppCompatImageView discountImage;
    public final android.widget.TextView originalPriceText;
    public final android.widget.TextView discountText;
    public final android.widget.TextView routeText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView stopText;
    public final android.widget.TextView airlineText;
    public final android.widget.TextView flightNumberText;
    public final android.widget.TextView baggageText;
    public final android.widget.TextView cabinText;
    public final android.widget.TextView seatText;
    public final android.widget.TextView mealText;
    public final android.widget.TextView refundText;

    // variables
    protected BusSeatViewModel itemModel;

    /**
     * Argument order decides which view lands in which field; many arguments share a type, such as
     * the TextViews, so swapped arguments still compile and only show up as the wrong view in a
     * field.
     */
    protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconImage
            , com.pelrilio.android.dornenex.metarialcomponents.EnBtn actionButton
            , android.widget.ImageView arrowImage
            , android.widget.ImageView logoView
            , android.widget.TextView titleText
            , android.widget.ImageView closeImage
            , androidx.appcompat.widget.AppCompatImageView badgeImage
            , androidx.appcompat.widget.AppCompatImageView flagImage
            , android.widget.ImageView shareImage
            , android.widget.ImageView favoriteImage
            , android.widget.TextView subtitleText
            , android.widget.LinearLayout headerLayout
            , android.widget.LinearLayout contentLayout
            , android.widget.LinearLayout footerLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ProgressBar loadingBar
            , androidx.recyclerview.widget.RecyclerView listView
            , androidx.recyclerview.widget.RecyclerView gridView
            , android.widget.TextView countText
            , android.widget.TextView priceText
            , androidx.appcompat.widget.AppCompatImageView discountImage
            , android.widget.TextView originalPriceText
            , android.widget.TextView discountText
            , android.widget.TextView routeText
            , android.widget.TextView dateText
            , android.widget.TextView timeText
            , android.widget.TextView durationText
            , android.widget.TextView stopText
            , android.widget.TextView airlineText
            , android.widget.TextView flightNumberText
            , android.widget.TextView baggageText
            , android.widget.TextView cabinText
            , android.widget.TextView seatText
            , android.widget.TextView mealText
            , android.widget.TextView refundText
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);

        // Each field is assigned as given, with no null checks.
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.arrowImage = arrowImage;
        this.logoView = logoView;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.badgeImage = badgeImage;
        this.flagImage = flagImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.gridView = gridView;
        this.countText = countText;
        this.priceText = priceText;
        this.discountImage = discountImage;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.routeText = routeText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.stopText = stopText;
        this.airlineText = airlineText;
        this.flightNumberText = flightNumberText;
        this.baggageText = baggageText;
        this.cabinText = cabinText;
        this.seatText = seatText;
        this.mealText = mealText;
        this.refundText = refundText;
    }


    /**
     * Uses the default DataBindingComponent and delegates to the overload below.
     */
    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          Object component) {
        // The result is cast by inference, so a layout mapped to a different binding class fails
        // with ClassCastException at the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_bus_seat, root, attachToRoot, component);
    }


    /**
     * Implemented by the subclass; this class only holds itemModel.
     */
    public abstract void setItem(BusSeatViewModel Item);
    /**
     * Returns null until a model has been stored.
     */
    public BusSeatViewModel getItem() { return itemModel; }

}
