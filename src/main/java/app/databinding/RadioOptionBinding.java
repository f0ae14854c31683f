/*
 * Binds one radio option row, where a label text and a checked flag, each with its own setter,
 * drive the label and the radio button. Setters record a dirty bit and request a rebind, and
 * executeBindings then updates only the view whose input changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioOptionBinding extends RadioRowBinding2 {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = null;
    /**
     * Bit 1 marks the text, bit 2 the checked flag and bit 4 a full rebind; the constructor's
     * invalidateAll replaces this all-ones start value with 4.
     */
    private long dirtyFlags = -1L;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the radio button, slot 1 the label and slot 0 the row layout, all held in the
        // parent's fields.
        super(bindingComponent, root, 0, (RadioButton)bindings[2], (TextView)bindings[1], (LinearLayout)bindings[0]);
        this.radioButton.setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.rowLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 38 carries the text and 33 the checked flag; any other id returns false.
        if (38 == variableId) {
            this.setText((String)variable);
        } else {
            if (33 != variableId) {
                handled = false;
                return handled;
            }

            this.setChecked((Boolean)variable);
        }

        return handled;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        boolean checkedValue = false;
        String textValue;
        Boolean checkedBoxed;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        textValue = this.mText;
        checkedBoxed = this.mChecked;
        // Mask 5 is the text bit or the full-rebind bit, and mask 6 the checked bit or the
        // full-rebind bit. Example: dirty 1 gives textDirty 1 and checkedDirty 0, so only the
        // label is updated.
        long textDirty = dirty & 5;
        long checkedDirty = dirty & 6;
        if (checkedDirty != 0L) {
            // A null checked value unboxes to false, so the radio button is shown unchecked.
            checkedValue = safeUnbox(checkedBoxed);
        }

        if (checkedDirty != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedValue);
        }

        if (textDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, textValue);
        }

    }
}
