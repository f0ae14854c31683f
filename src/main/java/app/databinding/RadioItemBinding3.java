/*
 * Holds a radio row with an icon and a radio button and accepts a PassengerWrapper item. setItem
 * only stores the wrapper in the inherited model field, and executeBindings only clears the dirty
 * flags, so no view is written from here. The views are reached through the base class fields,
 * which a caller sets directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.PassengerWrapper;

public class RadioItemBinding3 extends RadioIconBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * titleIcon and radioItemCheckbox are found by id and placed in slots 1 and 2. Slot 0 holds
     * the root, which is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Only bit 2, the full refresh, is ever set. The constructor replaces -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public RadioItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class as its ImageView and slot 1 as its RadioButton.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RadioButton) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // Because this marks bindings as pending, hasPendingBindings reports true until
                // the next executeBindings clears the flags.
                mDirtyFlags = 2L;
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
        // Only the item variable is accepted; any other id returns false.
        if (153 == variableId) {
            setItem((PassengerWrapper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PassengerWrapper Item) {
        // No dirty bit is set and no rebind is requested, so this call changes only the stored
        // field.
        this.model = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.titleIcon, 1);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.radioItemCheckbox, 2);
    }
}
