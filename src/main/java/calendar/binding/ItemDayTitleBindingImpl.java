/*
 * Builds the day-title binding, whose root view is itself the title text, and keeps it showing the
 * bound DayTitle's value. setTitle stores the value, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags for zero and, whenever either bit
 * was set, writes title.getValue(), or null when no title is set.
 */
package calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import calendar.DayTitle;
import bindingids.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDayTitleBindingImpl extends ItemDayTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public ItemDayTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id or include tables, since the root is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDayTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 2L;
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
        // Any id other than BR.value is rejected with false and leaves the title untouched.
        if (BR.value == variableId) {
            setTitle((DayTitle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(DayTitle Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setTitle during the pass only adds bit 0x1
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DayTitle title = this.title;

        String titleTitleValue = null;
        // With flags 0x2 from invalidateAll, 0x2 & 0x3 = 2, so even an unset title writes null to
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (title != null) {
                // read Title.getValue()
                titleTitleValue = title.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTitleValue);
        }
    }
}
