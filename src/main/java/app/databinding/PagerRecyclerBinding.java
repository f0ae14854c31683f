/*
 * Declares an abstract binding for a layout with a recycler view, a page indicator, a container
 * and a divider, inflated without a parent. Three extra fields are aliases that hold the same
 * references as recyclerView, container and pagerIndicator, so both names reach one view. One more
 * view is looked up by id under root during construction instead of being passed in. inflate
 * passes the default component to inflateWithComponent, which runs inflateInternal on
 * R.layout.fragment_gift_package.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

@SuppressWarnings("deprecation")
public abstract class PagerRecyclerBinding extends ViewDataBinding {


    /**
     * Not marked NonNull, unlike the other views the constructor receives.
     */
    public final View dividerView;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Alias of container, holding the same reference that the constructor assigns.
     */
    public final ConstraintLayout rvCampaignRoot;
    @NonNull
    public final EnPagerIndicatorCircle pagerIndicator;

    /**
     * Alias of pagerIndicator, holding the same reference.
     */
    public final EnPagerIndicatorCircle recyclerviewPagerIndicatorHorizontal;
    @NonNull
    public final EnRecyclerView recyclerView;

    /**
     * Alias of recyclerView, holding the same reference.
     */
    public final EnRecyclerView recyclerViewCampaigns;

    /**
     * Comes from findViewById on root, so it is null when the layout has no view with that id.
     */
    public final android.view.View viewForInstallmentWarningPopup;

    protected PagerRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , EnRecyclerView recyclerView
, EnPagerIndicatorCircle pagerIndicator
, ConstraintLayout container
, View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        // Depends only on root, so it can be looked up before the other fields are assigned.
        this.viewForInstallmentWarningPopup = root.findViewById(com.pelrilio.android.dornenex.R.id.view_for_installment_warning_popup);
        this.recyclerView = recyclerView;
        this.pagerIndicator = pagerIndicator;
        this.container = container;
        this.dividerView = dividerView;
        // These alias assignments must follow the assignments above, because each one copies a
        // reference that is already stored.
        this.recyclerViewCampaigns = this.recyclerView;
        this.rvCampaignRoot = this.container;
        this.recyclerviewPagerIndicatorHorizontal = this.pagerIndicator;
    }

/** Inflates the layout with the given {@link LayoutInflater}.*/
public static PagerRecyclerBinding inflate(LayoutInflater inflater) {
        // Passes the component registered as default on DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)}.*/
    @Deprecated
    public static PagerRecyclerBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is attached to no view
        // group and gets no layout parameters from a parent.
        return (PagerRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_package, null, false
            , bindingComponent);
    }


}
