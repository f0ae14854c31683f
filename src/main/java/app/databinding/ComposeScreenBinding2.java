/*
 * Binds a frame layout that wraps a single ComposeView and passes that view to
 * ComposeViewBinding2. The layout has no variables, so the only state is a dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class ComposeScreenBinding2 extends ComposeViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        // The compose view takes slot 1 of the bindings array; slot 0 is the frame root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.compose_view, 1);
    }

    private final FrameLayout frameContainer;

    /**
     * Starts as -1, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ComposeScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root frame and the compose view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ComposeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
        );
        this.frameContainer = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag replaces it with the binding reference.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only state this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is reported as handled, although nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings to apply, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
