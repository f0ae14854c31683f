/*
 * Concrete binding for item_special_day with no variables and no observed fields, so its bindings
 * pass writes nothing and only clears the pending flag.
 */
package calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dornenex.calendar.R;

/**
 * Binds layout item_special_day. It has no variables: the holder writes the name into
 * specialDayText itself.
 */
public class ItemSpecialDayBindingImpl extends ItemSpecialDayBinding {

    /**
     * Starts with every bit set so the binding counts as pending until its first pass;
     * invalidateAll narrows it to the single bit.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (AppCompatTextView) root.findViewById(R.id.special_day_text));
        // Clears the layout's own tag on the root before setRootTag stores this binding there.
        root.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False reports that no variable of that id exists.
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
