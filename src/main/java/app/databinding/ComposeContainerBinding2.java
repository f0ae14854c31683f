/*
 * Binds a layout whose FrameLayout root holds a ComposeView, handing that view to
 * ComposeHostBinding and applying no expressions. The dirty flag only marks the first pass as
 * pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

@SuppressWarnings("unchecked")
public class ComposeContainerBinding2 extends ComposeHostBinding {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // The root frame takes slot 0 without an id entry, and the ComposeView is found by id in
        // slot 1, two slots in all.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.composeView, 1);
    }

    private final FrameLayout composeFrame;

    public ComposeContainerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, 
                root, 
                mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ComposeContainerBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // No observed local fields; the ComposeView comes from slot 1 and the root frame from slot
        // 0.
        super(bindingComponent, root, 0, (ComposeView) bindings[1]);
        this.composeFrame = (FrameLayout) bindings[0];
        this.composeFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only clears the flag, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
