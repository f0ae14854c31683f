/*
 * Keeps a radio button and its text in step with two variables, checked and label. Each setter
 * stores the value, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, and updates only the views whose own bit, or the
 * full-refresh bit, is set.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.RadioButtonBinding;
import com.pelrilio.android.dornenex.BR;

/**
 * Binding for layout item_invoice_type_radio_button, included twice by InvoiceTypeBinding as RadioButtonBinding: the
 * label goes to the text, checked to the radio button.
 */
public class ItemInvoiceTypeRadioButtonBindingImpl extends RadioButtonBinding {

    /**
     * Bits are 0x1 for checked, 0x2 for label and 0x4 for a full refresh; the constructor's
     * invalidateAll replaces the starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemInvoiceTypeRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, the root layout, the radio button and the text, and the
        // private constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemInvoiceTypeRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatRadioButton) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.layout.setTag(null);
        this.button.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // A value of the wrong type fails the cast with ClassCastException, and an unknown id
        // returns false.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs after the snapshot
            // sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // A null checked leaves the button unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.button, Boolean.TRUE.equals(checked));
        }
        // After setLabel alone the flags are 0x2: 0x2 & 0x5 is 0, so the button is skipped, and
        // 0x2 & 0x6 is 2, so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.text, label);
        }
    }
}
