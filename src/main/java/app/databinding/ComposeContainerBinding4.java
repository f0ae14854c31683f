/*
 * Binds an inflated layout whose root FrameLayout holds one ComposeView, which is handed to the
 * superclass. There are no variables and no observed fields. The dirty-flag cycle therefore only
 * records that a pass is pending: invalidateAll sets bit 1, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public class ComposeContainerBinding4 extends ComposeBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    public ComposeContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array from the view tree: slot 0 holds the root and slot 1
        // holds the view whose id viewIdMap maps to 1.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIdMap));
    }

    private ComposeContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ComposeView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 start value with the single bit 1, so the first executeBindings pass has
        // a non-zero value to clear.
        invalidateAll();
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
        // Every variable id is reported as handled, but nothing is stored, so a caller never gets
        // false back from this binding.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.compose_view, 1);
        includes = null;
    }
}
