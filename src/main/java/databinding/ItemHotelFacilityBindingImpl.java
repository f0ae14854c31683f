/*
 * Maps the facility row's eight views, passes them to the base constructor in order and registers
 * the binding on the root. The facility wrapper is held in the base field and never pushed into
 * views. The dirty flag is only raised by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll is
 * called again.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.model.wrapper.HotelDetailFacilityWrapper;

/**
 * Binding for layout item_hotel_facility (the hotel detail's facility row), joined to its base app.databinding.HotelFacilityBinding3;
 * the row adapter fills the views from the wrapper itself, so the variable is only stored.
 */
public class ItemHotelFacilityBindingImpl extends app.databinding.HotelFacilityBinding3 {

    private long mDirtyFlags = -1L;

    public ItemHotelFacilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemHotelFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7]);
        // Only rootLayout's tag is cleared here; the views at indices 1..7 are left with whatever
        // tags mapBindings found on them.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFacilityWrapper(HotelDetailFacilityWrapper facilityWrapper) {
        // Setting the wrapper touches neither mDirtyFlags nor requestRebind. Because setVariable
        // returns false for every id, this setter is the only way the wrapper arrives, and a null
        // is stored as given.
        this.facilityWrapper = facilityWrapper;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
