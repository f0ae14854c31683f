/*
 * Binds a layout rooted in a ConstraintLayout, maps fourteen child views by id and passes them to
 * the base binding. It accepts a HotelPolicies item through bindItem or variable id 211 but only
 * stores it. No dirty bit is raised for the item, and executeBindings writes nothing to the views;
 * it only clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.booking.HotelPolicies;

import com.pelrilio.android.dornenex.R;

public class SearchSummaryBinding extends FlightFilterBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its own slot from 1 to 14; slot 0 is the root, which is why mapBindings
        // is asked for 15 slots.
        sViewsWithIds.put(R.id.container_info, 1);
        sViewsWithIds.put(R.id.departure_airport_icon, 2);
        sViewsWithIds.put(R.id.arrow_icon, 3);
        sViewsWithIds.put(R.id.arrival_airport_icon, 4);
        sViewsWithIds.put(R.id.left_gradient, 5);
        sViewsWithIds.put(R.id.right_gradient, 6);
        sViewsWithIds.put(R.id.container_date, 7);
        sViewsWithIds.put(R.id.airport_separator, 8);
        sViewsWithIds.put(R.id.container_passenger, 9);
        sViewsWithIds.put(R.id.passenger_separator, 10);
        sViewsWithIds.put(R.id.cabin_class_separator, 11);
        sViewsWithIds.put(R.id.container_flight_type, 12);
        sViewsWithIds.put(R.id.date_separator, 13);
        sViewsWithIds.put(R.id.container_passenger_type, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order, so
        // each cast must keep matching the slot of the id listed above; for example, the second
        // argument is bindings[6], the view with id right_gradient.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used; the flag map below lists no bit for the item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is cast to HotelPolicies, so an object of another type under id 211 throws
            // ClassCastException.
            if (211 == variableId) {
                bindItem((HotelPolicies) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindItem(@Nullable HotelPolicies item) {
        // Stores the item without raising a dirty bit or requesting a rebind; executeBindings
        // never reads it, so the views are not affected.
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object iBase, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass and stays
        // false until another invalidateAll, since bindItem sets no bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
