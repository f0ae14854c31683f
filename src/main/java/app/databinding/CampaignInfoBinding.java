/*
 * Concrete data binding for a feature card. The constructor maps the root and three id-tagged
 * views into four slots, passes them to the base class, then invalidates so the first pass runs.
 * Variable id 211 stores a FacilityFeatureItem, but no field is observed and executeBindings only
 * clears the dirty state, so no view is written from the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.FacilityFeatureItem;

public class CampaignInfoBinding extends FragmentBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
     * without an id.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.pelrilio.android.dornenex.R.id.tvFeatureTitle, 1);
        viewIdMap.put(com.pelrilio.android.dornenex.R.id.tvFeatureList, 2);
        viewIdMap.put(com.pelrilio.android.dornenex.R.id.tvFeatureWaitTime, 3);
    }

    /**
     * Starts at -1 (all bits set) so the binding reports pending work from the moment it exists;
     * invalidateAll then narrows it to the value 2.
     */
    private long dirtyFlags = -1L;

    public CampaignInfoBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, includes, viewIdMap));
    }

    private CampaignInfoBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The base constructor takes the list view (slot 2) before the title (slot 1), so the slot
        // order differs from the argument order.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        // Clears the binding tag the layout left on the root, which is no longer needed once the
        // view is mapped.
        rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // views are drawn.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {
        switch (variableId) {
            // Only id 211 is handled; any other id returns false, telling the caller the variable
            // was not consumed.
            case 211:
                setViewModel((FacilityFeatureItem) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(
            FacilityFeatureItem viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
