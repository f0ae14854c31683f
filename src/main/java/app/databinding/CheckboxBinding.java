/*
 * Two-way data binding for a labelled check box. The box's checked state mirrors
 * option.getChecked(), its text is label, its content description is description, and selected
 * enables it. Each setter sets its own bit in dirtyFlags and requests a rebind; executeBindings
 * swaps the flags out under the lock and writes only the views whose masks match. The checked
 * LiveData is observed as local field 0, so a new value sets bit 1 and triggers another pass,
 * while checkedListener carries user taps back into the same LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.bus.BaseViewModel;

public class CheckboxBinding extends CheckableItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Both are null, so mapBindings finds its two views, the root and the check box, by their
     * binding tags rather than by id.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = null;
    }

    // Writes the check box state back into the option's checked value.
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user toggles the box; when option or its LiveData is null, the new
            // state is dropped.
            boolean checked = checkBox.isChecked();
            BaseViewModel viewModel = option;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> checkedData = viewModel.getChecked();
                if (checkedData != null) {
                    // LiveData.setValue must run on the main thread. The observer then sets bit 1,
                    // and the next pass calls CompoundButtonBindingAdapter.setChecked, which
                    // writes only when the value differs, so the round trip stops there.
                    checkedData.setValue(checked);
                }
            }
        }
    };

    /**
     * Root layout from slot 0; only its tag is touched here.
     */
    private final LinearLayout container;

    /**
     * Bits: 1 checked LiveData, 2 description, 4 label, 8 option, 16 selected, 32 full
     * invalidation. The value stays -1 until invalidateAll sets 32.
     */
    private long dirtyFlags = -1L;

    public CheckboxBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 2, includes, viewIdMap));
    }

    private CheckboxBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the checked
        // LiveData.
        super(
                bindingComponent,
                root,
                1,
                (AppCompatCheckBox) bindings[1]);

        container = (LinearLayout) bindings[0];
        container.setTag(null);
        checkBox.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onCheckedDataChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModel, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 1; anything else
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits. Every mask in executeBindings includes 32, so
            // the next pass rewrites all views and reattaches the listener.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onCheckedDataChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {
        // Variable ids map to setters: 18 description, 17 label, 211 option, 63 selected; an
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        switch (variableId) {
            case 18:
                setDescription((String) variable);
                return true;
            case 17:
                setLabel((String) variable);
                return true;
            case 211:
                setOption((BaseViewModel) variable);
                return true;
            case 63:
                setSelected((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLabel(
            String label) {
        this.label = label;
        synchronized (this) {
            // Bit 4 feeds only mask 36, so a label change alone rewrites just the check box text.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setDescription(
            String description) {
        this.description = description;
        synchronized (this) {
            // Bit 2 feeds mask 34, so only the content description is refreshed.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSelected(
            Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 16 feeds mask 48: setSelected(null) unboxes to false and disables the box.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setOption(
            BaseViewModel option) {
        this.option = option;
        synchronized (this) {
            // Bit 8 is in mask 41, so a new option moves the observer to its getChecked() LiveData
            // and re-reads the checked value.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String description;
        String label;
        BaseViewModel option;
        Boolean selected;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        description = this.description;
        label = this.label;
        option = this.option;
        selected = this.selected;

        boolean enabled = false;
        androidx.lifecycle.LiveData optionCheckedApiValueInt = null;
        boolean optionCheckedBoolean = false;

        // Each mask combines an input's bit with 32: 34 = 2|32, 36 = 4|32, 41 = 1|8|32, 48 =
        // 16|32. Example: after only setLabel, flags are 4, so only the 36 mask matches and only
        // the text is set.
        long dirtyFlags1 = dirtyFlags & 34L;
        long dirtyFlags2 = dirtyFlags & 36L;
        long dirtyFlags3 = dirtyFlags & 41L;
        long dirtyFlags4 = dirtyFlags & 48L;

        if (dirtyFlags3 != 0) {
            if (option != null) {
                optionCheckedApiValueInt = option.getChecked();
            }
            // Registers the LiveData in observer slot 0, replacing any earlier one; passing null
            // removes observation when the option or its LiveData is missing.
            updateLiveDataRegistration(0, optionCheckedApiValueInt);

            // A missing or null value counts as unchecked.
            optionCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(
                    optionCheckedApiValueInt != null ? (Boolean) optionCheckedApiValueInt.getValue() : null);
        }
        if (dirtyFlags4 != 0) {
            // A null selected unboxes to false, leaving the box disabled.
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // setContentDescription is called only when the build SDK is 4 or higher, the level that
        // added it.
        if (dirtyFlags1 != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            checkBox.setContentDescription(description);
        }
        if (dirtyFlags4 != 0) {
            checkBox.setEnabled(enabled);
        }
        if (dirtyFlags2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkBox, label);
        }
        if (dirtyFlags3 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, optionCheckedBoolean);
        }
        if ((dirtyFlags & 32) != 0) {
            // The inverse listener is attached only on full invalidation, since the same listener
            // object is reused for the binding's lifetime.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
        }
    }
}
