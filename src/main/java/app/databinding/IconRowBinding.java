/*
 * Binds a LinearLayout row of icon, title text and divider to three variables: a label string, an
 * Integer given to the icon's image-resource setter, and a Boolean that drives the divider's
 * visibility. Each setter stores its value, sets its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings then updates only the views whose inputs changed. Bit 0x8,
 * set by invalidateAll, forces all three views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.utils.ViewBindings;

public class IconRowBinding extends LinearTextItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatImageView icon;
    private final View divider;
    private long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        // Without an id table, mapBindings places the four views by their binding tags. The
        // container is at 0, the icon at 1, the title at 2 and the divider at 3.
        SparseIntArray sparseIntArray = null;
        sViewsWithIds = sparseIntArray;
    }

    public IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings relied on once each view has been picked out of
        // the array.
        this.container.setTag(null);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        // The ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false. A value of the wrong type throws ClassCastException on the cast.
        if (38 == variableId) {
            setText((String) variable);
        }
        else if (93 == variableId) {
            setBadge((Integer) variable);
        }
        else if (3 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }
    public void setText(String label) {
        
        this.label = label;
        synchronized(this) {
            // Bits are 0x1 for label, 0x2 for position and 0x4 for selected. They accumulate until
            // executeBindings reads and clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setBadge(Integer position) {
        
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setChecked(Boolean selected) {
        
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, then tests masks that pair each input bit
        // with 0x8. For example, after only setText, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so
        // the title is set. The masks 0xa and 0xc give zero, so the icon and divider stay
        // untouched. After invalidateAll, 0x8 matches all three masks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Integer position = this.position;
        java.lang.Boolean selected = this.selected;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected value is treated as
            // false.
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setImageResourceId(this.icon, position);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setVisible(this.divider, selectedBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
}
