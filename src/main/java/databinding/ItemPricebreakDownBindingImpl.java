/*
 * Supplies the two TextViews of a detail-text layout to the base DetailTextBinding and binds no
 * variables. The dirty flag only records the full refresh from invalidateAll, and executeBindings
 * clears it without writing to either view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_pricebreak_down, joined to its base DetailTextBinding: the base's views are found by their tags binding_1..2
 * in the base constructor's order.
 */
public class ItemPricebreakDownBindingImpl extends app.databinding.DetailTextBinding {

    private long mDirtyFlags = -1L;

    public ItemPricebreakDownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root, and 1 and 2 are the TextViews, handed to the base
        // in that order; swapping the indices would swap the base's two fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPricebreakDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
