/*
 * Binds a ConstraintLayout root holding one RecyclerView to RecyclerListBinding9, which receives
 * the recycler. The layout has no variables. mapBindings builds a two-slot array, with the root in
 * slot 0 and the recycler, found by id, in slot 1. The root is kept in a field here, since the
 * superclass takes no root view. Afterwards the dirty flag only shows whether a binding pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerConstraintBinding extends RecyclerListBinding9 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Single id-to-slot entry; slot 0 is reserved for the root, giving the size of 2 below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_6, 1);
    }

    /**
     * The root, held here; the cast throws if the layout root is not a ConstraintLayout.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Every bit set at first so a pass is pending from construction; after that it is changed only
     * under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public RecyclerConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id returns true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
