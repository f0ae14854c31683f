package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the hotel detail's row bindings and the root-only layout bindings (databinding/*BindingImpl) share, as the data-binding
 * compiler would write it into each: one dirty flag for the row's
 * item (set by the item's setter, taken by executeBindings), no bindable variables and no observed fields.
 */
public abstract class ItemBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    protected ItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** The row's item changed: bind it again. */
    protected void itemChanged() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** Whether the item changed since the last binding; clears the flag. */
    protected boolean takeDirty() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        return (dirtyFlags & 0x1L) != 0;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
