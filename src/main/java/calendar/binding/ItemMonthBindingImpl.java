/*
 * Builds the month-item binding and keeps its title text equal to the bound Month's label.
 * mapBindings fills four slots: the root and title by tag, and two RecyclerViews by id. setMonth
 * sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings copies month.getLabel(), or
 * null with no month, into the title whenever either bit is set. The RecyclerViews are only
 * exposed and are not filled in this class.
 */
package calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import calendar.Month;
import com.dornenex.calendar.R;
import bindingids.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMonthBindingImpl extends ItemMonthBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 becomes recyclerView and slot 3 holidayRecyclerView once the constructor's casts
        // pass them on.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.holidayRecyclerView, 3);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.monthTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only BR.value is handled; other ids return false without touching the month.
        if (BR.value == variableId) {
            setMonth((Month) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMonth(Month Month) {
        this.month = Month;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setMonth racing the pass marks
        // bit 0x1 for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Month month = this.month;

        String monthLabelValue = null;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the title is rewritten even
        // if the month is unchanged or null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (month != null) {
                // read month.getLabel()
                monthLabelValue = month.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.monthTitle, monthLabelValue);
        }
    }
}
