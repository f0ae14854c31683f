/*
 * Holds the views of a hotel details layout for data binding. These are five containers, two map
 * icon action buttons, a timer counter, a recycler view and five nested bindings for included
 * layouts. A subclass passes every view in through the constructor and works with detailModel and
 * searchViewModel; this class only stores the references and exposes the detail model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.hotel.widget.HotelCellViewModel;

import hotel.searchresult.HotelSearchResultViewModel;

public abstract class DetailsBinding2 extends ViewDataBinding {


    @NonNull
    public final androidx.cardview.widget.CardView cardView;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;


    @NonNull
    public final android.widget.RelativeLayout relativeLayout;


    @NonNull
    public final android.widget.FrameLayout frameLayout;


    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.MapIconTextActionButton firstActionButton;


    /**
     * Nested bindings like this one are objects of the included layout's own binding class, so
     * their views are reached through them rather than through fields here.
     */
    @NonNull
    public final CardGridBinding2 cardGrid;


    @NonNull
    public final HomeFragmentBinding headerBinding;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;


    @NonNull
    public final ToolbarShareBinding toolbarBinding;


    @NonNull
    public final TextOnlyBinding firstTextOnly;


    @NonNull
    public final TextOnlyBinding secondTextOnly;


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.MapIconTextActionButton secondActionButton;


    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.TimerCounterView timerCounterView;

    /**
     * Only detailModel has an accessor here; searchViewModel is reachable only from subclasses.
     */
    protected HotelCellViewModel detailModel;
    protected HotelSearchResultViewModel searchViewModel;

    /**
     * Arguments must arrive in exactly this order. Each is stored as passed, with no null check
     * despite the NonNull markers.
     */
    protected DetailsBinding2(Object bindingComponent, View root, int localFieldCount
        ,androidx.cardview.widget.CardView cardView
        ,androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ,android.widget.RelativeLayout relativeLayout
        ,android.widget.FrameLayout frameLayout
        ,com.pelrilio.android.dornenex.ui.views.MapIconTextActionButton firstActionButton
        ,CardGridBinding2 cardGrid
        ,HomeFragmentBinding headerBinding
        ,androidx.constraintlayout.widget.ConstraintLayout footerLayout
        ,ToolbarShareBinding toolbarBinding
        ,TextOnlyBinding firstTextOnly
        ,TextOnlyBinding secondTextOnly
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,com.pelrilio.android.dornenex.ui.views.MapIconTextActionButton secondActionButton
        ,com.pelrilio.android.dornenex.ui.views.TimerCounterView timerCounterView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.firstActionButton = firstActionButton;
        this.cardGrid = cardGrid;
        this.headerBinding = headerBinding;
        this.footerLayout = footerLayout;
        this.toolbarBinding = toolbarBinding;
        this.firstTextOnly = firstTextOnly;
        this.secondTextOnly = secondTextOnly;
        this.recyclerView = recyclerView;
        this.secondActionButton = secondActionButton;
        this.timerCounterView = timerCounterView;
    }
    /**
     * Abstract, so the subclass decides how a new model reaches the views; the parameter is
     * Nullable, so null is a legal value.
     */
    public abstract void setDetailModel(@Nullable HotelCellViewModel DetailModel);

    @Nullable
    public HotelCellViewModel getDetailModel() {
        // Returns the stored field as is, which is null until a model has been set.
        return detailModel;
    }
}
