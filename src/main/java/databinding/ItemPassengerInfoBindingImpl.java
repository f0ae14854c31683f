/*
 * Attaches a binding to a layout whose one bound view is a ComposeView, which is passed to the
 * base ComposeViewBinding6. It binds no variables, so the dirty flag only tracks the full refresh
 * that invalidateAll requests. executeBindings clears that flag without touching a view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_passenger_info, joined to its base ComposeViewBinding6: the base's views are found by their tags binding_1..1
 * in the base constructor's order.
 */
public class ItemPassengerInfoBindingImpl extends app.databinding.ComposeViewBinding6 {

    private long mDirtyFlags = -1L;

    public ItemPassengerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the root and 1 is the ComposeView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPassengerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // invalidateAll runs last, so hasPendingBindings reports true until the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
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
        // Returns false for every id, because there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
