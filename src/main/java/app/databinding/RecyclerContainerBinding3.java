/*
 * Binds a LinearLayout that wraps a single RecyclerView: mapBindings finds the container by tag
 * and the RecyclerView by id, the RecyclerView goes to the superclass and the container stays
 * private here. No variables or observed fields exist, so the only state is the dirty-flag word
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class RecyclerContainerBinding3 extends RecyclerBindingBase  {

    /** Included layouts */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** The sparse int array  For View's With Ids */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout mContainer;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slot 1 holds the RecyclerView and slot 0 the container, matching the count of 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public RecyclerContainerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the flag word consistent between
            // the two.
            mDirtyFlags = 0;
        }
    }
}
