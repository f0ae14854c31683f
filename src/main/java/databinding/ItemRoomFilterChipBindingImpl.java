/*
 * Binds a layout whose root is itself the TextView handed to SingleTextItemBinding2, and binds no
 * variables. The rebind cycle only sets and clears a full-refresh flag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_room_filter_chip, joined to its base SingleTextItemBinding2 (FilterChipAdapter reads its textView):
 * the root is the chip's TextView.
 */
public class ItemRoomFilterChipBindingImpl extends app.databinding.SingleTextItemBinding2 {

    private long mDirtyFlags = -1L;

    public ItemRoomFilterChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot: the root view, which is also the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemRoomFilterChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to TextView for the base, so the layout's root must be a TextView. Its
        // tag is then cleared before setRootTag stores this binding.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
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
        // Every id returns false, because this layout has no variables.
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
