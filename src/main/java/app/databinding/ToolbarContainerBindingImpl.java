/*
 * Binds a header layout made of a root constraint layout, a recycler view and an included header
 * button. The header button slot is wrapped with LottieButtonBinding.bind when present, and null
 * is passed otherwise. No variables or observed fields exist, so executeBindings only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ToolbarContainerBindingImpl extends RecyclerHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the header button and slot 2 the recycler view, while slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.header_button, 1);
        sViewsWithIds.put(R.id.recycler_view_9, 2);
    }
    
    private long mDirtyFlags = -1L;

    public ToolbarContainerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots hold the root, the header button and the recycler view.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarContainerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , bindings[1] != null ? LottieButtonBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // headerContainer is the root from slot 0, and its binding tag is cleared before
        // setRootTag registers this binding.
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so true is returned for any id and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
