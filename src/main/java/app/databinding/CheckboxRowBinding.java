/*
 * Binds a checkbox row to two variables, a title and a nullable checked flag. setVariable sends
 * each variable id to its setter, and setChecked marks a dirty bit and asks for a rebind.
 * executeBindings then takes a snapshot of the flags, clears them under the same lock, and pushes
 * the unboxed checked state into checkBox1. The constructor maps the views, clears their lookup
 * tags and calls invalidateAll, so the first pass always applies the state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class CheckboxRowBinding extends CheckboxPairBindingBase {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id rather than
     * by tag; it is filled in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means checked changed and bit 4 means a full refresh. The value -1 only lasts until
     * the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public CheckboxRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 3 views, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckboxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 means no observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no stale
        // lookup tags.
        this.checkBox1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting 4 falls inside the mask 6 that executeBindings tests, so a full
                // invalidation re-applies the checked state.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id that matches neither branch leaves variableSet false, which tells the caller the
        // variable was not taken.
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

    public void setTitle(String Title) {
        this.text = Title;
    }

    public void setChecked(Boolean Checked) {
        // The dirty bit is set under the lock before the rebind request, so the scheduled pass is
        // sure to see it.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean checkedModel = this.checked;
        boolean checkedModelUnboxed = false;

        // Mask 6 covers bit 2 (checked) and bit 4 (full refresh). For example, after
        // setChecked(true) the flags are 2, 2 & 6 = 2, and checkBox1 is set to true.
        if ((dirtyFlags & 6L) != 0) {
            // null is treated as unchecked
            checkedModelUnboxed = ViewDataBinding.safeUnbox(checkedModel);
        }
        if ((dirtyFlags & 6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox1, checkedModelUnboxed);
        }
    }

    static {
        // Only containerLayout is located by id, and it is placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.containerLayout, 2);
    }
}
