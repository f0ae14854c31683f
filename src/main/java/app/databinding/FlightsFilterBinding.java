/*
 * Binds a flight search form that embeds an included promoted-filter layout and takes a
 * PromotedFlightsViewModel variable. The static tables tell mapBindings to inflate the included
 * layout into slot 2 under the container in slot 1, and where each other view lands among 21
 * slots. The included binding is registered as local field 0, so its changes arrive through
 * onFieldChange and set bit 1 of mDirtyFlags. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each forward to it as well, keeping the two bindings in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.flights.PromotedFlightsViewModel;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public class FlightsFilterBinding extends SearchFormBinding6 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 1 holds the include named in the string array, with its binding placed in slot 2;
        // the layout resource id tells mapBindings which layout to inflate there.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"promoted_flights_filter"}, new int[]{2}, new int[]{R.layout.promoted_flights_filter});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 3);
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.toolbarTitle, 5);
        sparseIntArray.put(R.id.back_button_2, 6);
        sparseIntArray.put(R.id.content_layout_3, 7);
        sparseIntArray.put(R.id.frame_container, 8);
        sparseIntArray.put(R.id.tab_strip, 9);
        sparseIntArray.put(2131364911, 10);
        sparseIntArray.put(R.id.passengerTitle, 11);
        sparseIntArray.put(R.id.image_button, 12);
        sparseIntArray.put(R.id.toInputLayout, 13);
        sparseIntArray.put(R.id.indicator_depart, 14);
        sparseIntArray.put(R.id.tvMessage, 15);
        sparseIntArray.put(R.id.flightDetailBuyPrice, 16);
        sparseIntArray.put(R.id.tvNote, 17);
        sparseIntArray.put(R.id.tvDateRange, 18);
        sparseIntArray.put(R.id.tvNoSub, 19);
        sparseIntArray.put(2131364874, 20);
    }

    private boolean onPromotedFilterChanged(CardRecyclerBinding2 cardRecyclerBinding2, int fieldId) {
        // Only a whole-object change of the included binding, reported as field id 0, marks this
        // binding dirty; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public FlightsFilterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock, but the included binding is asked after the lock is
        // released; pending work in either one counts.
        if (this.segmentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit value 4, kept apart from bit 1, which onPromotedFilterChanged uses; the
            // included binding is invalidated too so both rebind together.
            this.mDirtyFlags = 4;
        }
        this.segmentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPromotedFilterChanged((CardRecyclerBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.segmentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 211; any other id returns false so the caller knows this layout
        // has no such variable, and a value of another type fails the cast.
        if (211 != variableId) {
            return false;
        }
        setViewModel((PromotedFlightsViewModel) variable);
        return true;
    }

    public void setViewModel(PromotedFlightsViewModel promotedFlightsViewModel) {
        // Only stores the reference; executeBindings here reads no view-model values.
        this.viewModel = promotedFlightsViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so the work is to run the included binding's
        // pending bindings at once.
        ViewDataBinding.executeBindingsOn(this.segmentBinding);
    }

    private FlightsFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves one observer slot, used for the included binding; each cast
        // must match a slot from the static tables, for example the included CardRecyclerBinding2
        // from slot 2 and the root CoordinatorLayout from slot 0.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[7], (ConstraintLayout) bindings[16], (FixedTextInputEditText) bindings[12], (FixedTextInputEditText) bindings[14], (ConstraintLayout) bindings[1], (FrameLayout) bindings[8], (TextInputLayout) bindings[11], (ImageView) bindings[15], (ImageView) bindings[19], (ImageView) bindings[17], (CardRecyclerBinding2) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[20], (ConstraintLayout) bindings[10], (TextInputLayout) bindings[13], (Toolbar) bindings[4], (TextView) bindings[5], (TextView) bindings[18], (TabLayout) bindings[9]);
        this.mDirtyFlags = -1;
        this.panelLayout.setTag((Object) null);
        // Registering the included binding links it to this one so its changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.segmentBinding);
        this.coordinatorLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
