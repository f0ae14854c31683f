/*
 * Binds a LinearLayout root with one text view to TextOnlyBinding2, whose constructor receives
 * that text view. The layout has no variables. mapBindings fills two slots: the root and the text
 * view found by id. The root is kept here because the superclass takes no root argument. The dirty
 * flag then only marks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LinearTextBinding extends TextOnlyBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One id maps to slot 1; slot 0 is the root, hence the array size of 2 below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_2, 1);
    }

    /**
     * Root view kept here; the cast throws if the layout root is not a LinearLayout.
     */
    private final LinearLayout mboundView0;

    /**
     * All bits set at first, so hasPendingBindings is true until executeBindings clears the flag;
     * later access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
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
        // There are no variables, so every id is reported as accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only; no view depends on any value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
