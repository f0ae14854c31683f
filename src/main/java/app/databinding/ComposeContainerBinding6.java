/*
 * Data binding for a FrameLayout root that wraps a ComposeView and declares no layout variables.
 * The public constructor has mapBindings fill a two-slot array, where slot 0 holds the root and
 * slot 1 holds the view that sIncludes/sViewsWithIds map to index 1, then passes the ComposeView
 * to the superclass. Dirty tracking still runs: invalidateAll raises bit 1 and schedules a rebind,
 * and executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeContainerBinding6 extends ComposeContainerBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout containerView;
    private long mDirtyFlags;

    public ComposeContainerBinding6(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, ComposeContainerBinding6.sIncludes, ComposeContainerBinding6.sViewsWithIds));
    }

    private ComposeContainerBinding6(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (ComposeView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.containerView = (FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Reports every variable id as accepted, although no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.compose_view, 1);
    }
}
