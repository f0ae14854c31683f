/*
 * Holds a constraint root, a recycler view and an included toolbar layout exposed as its own
 * binding, plus a hotel detail view model slot for expressions; a subclass supplies all three
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hotel.detail.HotelDetailViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The included toolbar is reached through its own binding object, so its views are accessed as
     * fields of that binding.
     */
    public final ToolbarBinding includedBinding;
    public final RecyclerView recyclerView;

    protected HotelDetailViewModel viewModel;

    protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout,
                               ToolbarBinding includedBinding, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
    }
}
