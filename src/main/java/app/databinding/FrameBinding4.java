/*
 * Binds a layout made of a single FrameLayout root with no data variables. mapBindings is asked
 * for one slot with no id table, the root is taken from slot 0, and one full pass is scheduled.
 * executeBindings only clears the dirty flag. After the first pass, hasPendingBindings stays false
 * until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding4 extends PlainLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * No id table is needed because the root is the only view looked up.
     */
    private static final SparseIntArray sparseIds = null;
    private final FrameLayout rootLayout;
    /**
     * Bit 1 stands for a pending full pass. -1 is replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public FrameBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, bindingInfo, sparseIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private FrameBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings was asked for 1 view, so bindings holds only the root at slot 0.
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag the layout put on the root, now that the root has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view gets a bound value, so the pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
