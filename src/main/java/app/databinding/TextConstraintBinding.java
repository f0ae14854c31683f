/*
 * Binds a ConstraintLayout root and one text view to ConstraintTextBinding2, which takes both, so
 * the root lands in the superclass's contentLayout field. The layout has no variables. mapBindings
 * fills two slots, the root in 0 and the id-listed text view in 1. After construction the dirty
 * flag only marks a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TextConstraintBinding extends ConstraintTextBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One id maps to slot 1; slot 0 is the root, giving the array size of 2 below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
    }

    /**
     * Every bit set at first, so a pass is pending from construction; later it changes only under
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public TextConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the text view, comes first and the root in slot 0 second; the root cast throws
        // if the layout root is not a ConstraintLayout.
        super(bindingComponent, root, 0, (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]);
        // Clears the tag on the root, here reached through contentLayout, before setRootTag stores
        // this binding on it.
        this.contentLayout.setTag(null);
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
        // With no variables in the layout, every id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; there are no expressions to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
