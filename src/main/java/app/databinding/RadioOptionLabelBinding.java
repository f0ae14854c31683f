/*
 * Binds a row made of a radio button and a text label to two variables, checked and label. Each
 * setter records a dirty bit and requests a rebind, and executeBindings later pushes only the
 * values whose bits are set; the views and variable fields come from InvoiceTypeItemViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioOptionLabelBinding extends InvoiceTypeItemViewModel {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills the three slots from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means checked changed, 0x2 means label changed and 0x4 means refresh everything;
     * starting at -1 sets every bit, so the first pass binds both.
     */
    private long mDirtyFlags = -1;

    public RadioOptionLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioOptionLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                               @NonNull Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[0],
                (AppCompatRadioButton) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.root.setTag(null);
        this.radioButton.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean checkedValue = false;
        // Copying and resetting the flags under the lock lets a setter that runs during this pass
        // set a fresh bit for the next rebind instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = this.checked;
        String label = this.label;

        // Mask 5 means checked changed or a full refresh, and mask 6 means label changed or a full
        // refresh. After only setLabel the flags are 0x2, so 2 & 5 is 0 and the button is left
        // alone, while 2 & 6 is 2 and the text is set. safeUnbox turns a null into false.
        if ((dirtyFlags & 5) != 0) {
            checkedValue = ViewDataBinding.safeUnbox(checked);
        }

        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedValue);
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (123 == variableId) {
            setChecked((Boolean) variable);
        } else if (200 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
}
