/*
 * Builds the day-cell binding and copies the bound Day's value into the day text. setDay or
 * setVariable stores the Day, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and, when either bit is set,
 * writes day.getValue() to the text view, or null when no Day is set.
 */
package calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import calendar.Day;
import com.dornenex.calendar.R;
import bindingids.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDayBindingImpl extends ItemDayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are the tagged container and text; the four marker views are found by id
        // in slots 2 to 5.
        sViewsWithIds.put(R.id.selectedFirstDayBgView, 2);
        sViewsWithIds.put(R.id.selectedLastDayBgView, 3);
        sViewsWithIds.put(R.id.holidayView, 4);
        sViewsWithIds.put(R.id.specialDayView, 5);
    }

    private long dirtyFlags = -1L;

    public ItemDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes holidayView, slots 2 and 3 the first- and last-day background views, and
        // slot 5 specialDayView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.dayText.setTag(null);
        this.dayContainer.setTag(null);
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
        // Only the BR.value id is accepted; any other id leaves the Day unchanged and returns
        // false.
        if (BR.value == variableId) {
            setDay((Day) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDay(Day Day) {
        this.day = Day;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset together, so a setDay arriving mid-pass sets a new bit rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Day day = this.day;

        String dayDayValue = null;
        // Mask 0x3 covers both bits: after setDay alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the text is refreshed; after invalidateAll they are 0x2 and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {

            if (day != null) {
                // read Day.getValue()
                dayDayValue = day.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayDayValue);
        }
    }
}
