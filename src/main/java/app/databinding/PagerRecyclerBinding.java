package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

/**
 * Base binding with no variables. It only exposes the layout's views to callers.
 */
@SuppressWarnings("deprecation")
public abstract class PagerRecyclerBinding extends ViewDataBinding {


    public final View dividerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EnPagerIndicatorCircle pagerIndicator;
    @NonNull
    public final EnRecyclerView recyclerView;

    protected PagerRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , EnRecyclerView recyclerView
, EnPagerIndicatorCircle pagerIndicator
, ConstraintLayout container
, View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.pagerIndicator = pagerIndicator;
        this.container = container;
        this.dividerView = dividerView;
    }

/** Inflates the layout with the given {@link LayoutInflater}.*/
public static PagerRecyclerBinding inflate(LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)}.*/
    @Deprecated
    public static PagerRecyclerBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent. Layout attributes on the root therefore have no parent to
        // resolve against until the caller adds the view somewhere, and attachToRoot must stay
        // false.
        return (PagerRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131558757, null, false
            , bindingComponent);
    }


}
