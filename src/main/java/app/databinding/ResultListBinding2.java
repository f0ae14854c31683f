/*
 * Declares the views of a list layout, a root constraint layout, a recycler view and three text
 * views, along with a facility feature list item. Subclasses must implement setItem to store the
 * item and rebind, and getItem returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.FacilityFeatureList;

public abstract class ResultListBinding2 extends ViewDataBinding {


    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;

    protected FacilityFeatureList item;

    protected ResultListBinding2(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView priceView) {
        super(component, root, localFieldCount);
        // This field holds the layout passed separately from the root view given to the base
        // class, so the two can be different objects.
        this.root = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    /**
     * Implementations are expected to assign the item field, since getItem only returns that
     * field.
     */
    public abstract void setItem(FacilityFeatureList item);
    public FacilityFeatureList getItem() {
        return item;
    }

}
