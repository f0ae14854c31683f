/*
 * Binds a relative layout holding two check boxes and drives the checked state of one from a
 * nullable Boolean variable. Variables arrive through setVariable, whose setters record dirty bits
 * under the object lock and request a rebind. executeBindings then takes and clears those bits and
 * applies only what changed. Bit 0x2 marks a new checked value and 0x4 a full invalidation, so the
 * mask 0x6 covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class CheckBoxBinding extends CheckboxPairBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox id is mapped here; mapBindings fills the other slots of the three from
        // the root and from binding tags.
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // view holder dirty flag
    private long mDirtyFlags = -1;

    public CheckBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.checkBox1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of the flags with the full-invalidation bit 0x4 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the flags alone and returns false, so the caller learns this binding
        // has no such variable.
        if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (184 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.text = Title;
    }

    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the views are written, so a setter called during this
            // pass sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        boolean isBool = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so setChecked(null) leaves the box
                // unchecked.
                isBool = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox1, isBool);
        }
    }
}
