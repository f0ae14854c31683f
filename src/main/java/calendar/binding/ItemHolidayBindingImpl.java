/*
 * Builds the holiday-item binding and keeps its name text equal to the bound Holiday's name. The
 * three-slot map holds the root, the name text and one view found by id. setHoliday sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2, and executeBindings writes holiday.getName(), or null
 * without a holiday, whenever either bit is set.
 */
package calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornenex.calendar.R;
import com.dornenex.calendar.model.Holiday;
import bindingids.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHolidayBindingImpl extends ItemHolidayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The only id-mapped view goes to slot 2 and becomes holidayDivider; slots 0 and 1 are the
        // tagged root and name.
        sViewsWithIds.put(R.id.view, 2);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemHolidayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHolidayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // The root is kept privately with its tag cleared; it is not exposed as a field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.holidayName.setTag(null);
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
        // Other ids return false and leave the holiday as it was.
        if (BR.value == variableId) {
            setHoliday((Holiday) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHoliday(Holiday Holiday) {
        this.holiday = Holiday;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with BR.value, then schedules a rebind; the text itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a setHoliday during the pass sets bit 0x1 again
        // and requests another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Holiday holiday = this.holiday;

        String holidayNameValue = null;
        // For example, setHoliday(h) on a clean binding gives flags 0x1, and 0x1 & 0x3 = 1, so
        // h.getName() reaches the text view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (holiday != null) {
                // read holiday.getName()
                holidayNameValue = holiday.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.holidayName, holidayNameValue);
        }
    }
}
