/*
 * Writes a hotel description, held as Spanned text, into a text view. setItem stores the item,
 * sets dirty bit 0 and requests a rebind. executeBindings reads and clears the flags under the
 * lock and, when bit 0 or 1 is set, writes the description, or null when there is no item. The
 * constructor maps four views, passes three to the superclass and ends with invalidateAll.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelDescription;

public class SpannedTextBinding extends BaseContentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public SpannedTextBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slots 2 and 3 come from the id table, and slot 1, the text view,
        // comes from its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1, so even with no item the next pass writes null
            // text.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (211 == variableId) {
            this.setItem((HotelDescription) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setItem(HotelDescription item) {
        // Stored in the superclass field mViewModel, which executeBindings reads back.
        this.mViewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HotelDescription item = this.mViewModel;
        long changed = 3L & dirty;
        // Example: dirty 1 with a non-null item gives 3 & 1 = 1, so the description is fetched;
        // dirty 0 fetches nothing and leaves the view alone.
        Spanned description = changed != 0L && item != null ? item.getDescription() : null;
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, description);
        }
    }

    private SpannedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.primaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.expiryLayout, 2);
        viewsWithIds.put(2131365243, 3);
    }
}
