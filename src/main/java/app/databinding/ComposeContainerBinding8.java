/*
 * Binds a layout holding only a FrameLayout root and a ComposeView: the constructor lets
 * mapBindings find both views, hands the ComposeView to the superclass and schedules one pass. No
 * variables or observed fields feed it, so invalidateAll and executeBindings only set and clear a
 * single dirty bit that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class ComposeContainerBinding8 extends ComposeViewBinding5  {

    /** Included layouts */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** The sparse int array  For View's With Ids */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work from construction; the
     * constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mRoot;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slot 1 receives the view with this id and slot 0 the tagged root, which is why
        // mapBindings is asked for 2 entries.
        sViewsWithIds.put(R.id.composeview, 1);
    }

    public ComposeContainerBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComposeContainerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate the root.
        this.mRoot.setTag(null);
        setRootTag(root);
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
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a pass only clears the flags; after it hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
