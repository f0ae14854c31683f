/*
 * Holds typed references to the views of a flight search screen with an app bar, two text inputs,
 * a list and tabs, plus an included binding and a view-model reference for its expressions. A
 * subclass passes the views it has located to the protected constructor, which stores each one in
 * a final public field. Callers then read those fields directly instead of looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class SearchFormBinding6 extends ViewDataBinding {
    /**
     * Protected and without a setter in this class, so only subclasses or code in this package can
     * assign it. Until then getViewModel returns null.
     */
    protected com.pelrilio.android.dornenex.features.flights.PromotedFlightsViewModel viewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final FixedTextInputEditText originInput;
    @NonNull
    public final FixedTextInputEditText destinationInput;
    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextInputLayout originInputLayout;
    @NonNull
    public final ImageView iconA;
    @NonNull
    public final ImageView iconB;
    @NonNull
    public final ImageView iconC;
    /**
     * Unlike the other fields, this is the binding of an included layout, not a view. Its views
     * are reached through it, and its root through getRoot().
     */
    @NonNull
    public final CardRecyclerBinding2 segmentBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView flightList;
    @NonNull
    public final ConstraintLayout searchPanel;
    @NonNull
    public final TextInputLayout destinationInputLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TabLayout tabs;

    /**
     * The parameter order differs from the field declaration order, so each view must be passed in
     * the parameter position that carries its name.
     */
    protected SearchFormBinding6(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull AppBarLayout appBar,
            @NonNull ImageView logoImage,
            @NonNull LinearLayout containerLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull FixedTextInputEditText originInput,
            @NonNull FixedTextInputEditText destinationInput,
            @NonNull ConstraintLayout panelLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull TextInputLayout originInputLayout,
            @NonNull ImageView iconA,
            @NonNull ImageView iconB,
            @NonNull ImageView iconC,
            @NonNull CardRecyclerBinding2 segmentBinding,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RecyclerView flightList,
            @NonNull ConstraintLayout searchPanel,
            @NonNull TextInputLayout destinationInputLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TabLayout tabs
    ) {
        // _localFieldCount is forwarded so ViewDataBinding can reserve observer slots for the
        // layout's observable expression sources.
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.originInput = originInput;
        this.destinationInput = destinationInput;
        this.panelLayout = panelLayout;
        this.frameContainer = frameContainer;
        this.originInputLayout = originInputLayout;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.segmentBinding = segmentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.flightList = flightList;
        this.searchPanel = searchPanel;
        this.destinationInputLayout = destinationInputLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tabs = tabs;
    }

    /**
     * Returns the current reference as it is, with no null check, so callers must handle null
     * before the view model is set.
     */
    public com.pelrilio.android.dornenex.features.flights.PromotedFlightsViewModel getViewModel() {
        return viewModel;
    }

}
