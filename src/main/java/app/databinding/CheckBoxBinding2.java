package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxBinding2 extends CheckableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDE = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;


    static {
        VIEW_IDS = new SparseIntArray();
        // One untagged view is found by id and placed in slot 3, which the constructor passes to
        // the superclass as a TextView.
        VIEW_IDS.put(2131365967, 3);

    }
    @NonNull
    private final android.widget.TextView label;

    /**
     * Every bit starts set, so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1;

    public CheckBoxBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, NO_INCLUDE, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 38 and 184 are the only accepted variable ids; any other id leaves state untouched
        // and returns false.
        if (38 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (184 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String setTitle = null;
        java.lang.Boolean setSelected1 = null;
        setTitle = this.title;
        setSelected1 = this.selected;

        // 6 = 2 | 4: the checkbox updates when selected changed or everything was invalidated.
        long dirtyFlagsSelected = dirtyFlags & 6;
        long dirtyFlagsSelfselectedboolean0 = 0;
        boolean selected1 = false;
        if (dirtyFlagsSelected != 0) {
            // safeUnbox turns a null Boolean into false, so a null selected unchecks the box.
            selected1 = ViewDataBinding.safeUnbox(setSelected1);
            dirtyFlagsSelfselectedboolean0 = dirtyFlags & 6;
        }

        if ((dirtyFlagsSelfselectedboolean0) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected1);
        }
        // 5 = 1 | 4: the label is rewritten when the title changed or on invalidate-all, and a
        // null title is passed straight to setText.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, setTitle);
        }
    }

    private CheckBoxBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
