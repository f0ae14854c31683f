/*
 * Concrete binding for a FrameLayout root holding one IconicsButton, found by R.id.button and
 * handed to IconicsButtonBindingBase. It binds no variables: setVariable returns true without
 * storing, onFieldChange ignores every change and executeBindings only clears the dirty word.
 * hasPendingBindings is therefore true only between invalidateAll and the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;

public class IconButtonFrameBinding extends IconicsButtonBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button, 1);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public IconButtonFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 is the root frame found by its tag, slot 1 the button found
        // by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IconButtonFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconicsButton) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Removes the binding tag mapBindings matched on, leaving the root's tag for other use.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use; the field initializer's all-ones value is replaced
                // here as soon as the constructor body runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
