/*
 * Binding for a layout whose only mapped view, in slot 0, is a TextView. The constructor clears
 * that view's tag, registers the binding on the root and calls invalidateAll. The layout has no
 * variables or expressions, so executeBindings only resets the flags and never writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBindingImpl extends SingleTextBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor narrows it to 0x1, and the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot and no id table, so only the TextView is mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, after which hasPendingBindings returns false.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
