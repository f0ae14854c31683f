/*
 * Builds the calendar-screen binding and keeps its three nested bindings in step with it.
 * mapBindings fills a 13-slot array from tagged views, view ids and the include table, and the
 * constructor registers the header and two slider bindings as contained. Invalidation, pending
 * checks, the lifecycle owner and binding passes are all forwarded to those children, while a bit
 * field records which local field reported a change. No variables are bound here, so a pass only
 * clears the bits and runs each child's pending work.
 */
package calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingids.BR;
import com.dornenex.calendar.R;

public class CalendarViewBindingImpl extends CalendarViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Include table for 13 slots: the view in slot 0 holds one header include bound to slot 2,
        // and the view in slot 1 holds two includes of the same slider layout bound to slots 3 and
        // 4 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"date_range_picker"}, new int[]{2}, new int[]{R.layout.date_range_picker});
        sIncludes.setIncludes(1, new String[]{"layout_time_slider", "layout_time_slider"},
                new int[]{3, 4}, new int[]{R.layout.layout_time_slider, R.layout.layout_time_slider});
        // Plain views with ids take slots 5 to 12, after the root, the slider container and the
        // three include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarTopLayout, 5);
        sViewsWithIds.put(R.id.calendar_view_close_button, 6);
        sViewsWithIds.put(R.id.calendar_view_title, 7);
        sViewsWithIds.put(R.id.flightTypeTabLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.returnDateWarning, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.calendarApplyButton, 12);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes reported for local fields 0, 1 and 2, and 0x8 is set by
     * invalidateAll; the initial -1 sets them all.
     */
    private long dirtyFlags = -1L;

    public CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three cases of onFieldChange. Slot 4 is passed as
        // layoutTimeSlider2 and slot 3 as layoutTimeSlider3.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (calendar.binding.CalendarHeaderBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[11]
                , (TimeSlider) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (TimeSlider) bindings[3]
        );
        // Containment is set only after the parent constructor has stored the nested bindings,
        // since those fields are read here.
        this.layoutSlider.setTag(null);
        setContainedBinding(this.dateRangePicker);
        setContainedBinding(this.layoutTimeSlider2);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.layoutTimeSlider3);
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
        // Pending work in any child counts, so the screen is not reported idle until the header
        // and both sliders are too.
        if (dateRangePicker.hasPendingBindings()) {
            return true;
        }
        if (layoutTimeSlider3.hasPendingBindings()) {
            return true;
        }
        if (layoutTimeSlider2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all change bits with 0x8 and invalidates each child before scheduling one
            // rebind of this binding.
            dirtyFlags = 8L;
        }
        dateRangePicker.invalidateAll();
        layoutTimeSlider3.invalidateAll();
        layoutTimeSlider2.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids outside 0 to 2 fall through and report no change.
        switch (localFieldId) {
            case 0:
                return onDateRangePickerChanged((calendar.binding.CalendarHeaderBinding) object, fieldId);
            case 1:
                return onEndTimeSliderChanged((TimeSlider) object, fieldId);
            case 2:
                return onStartTimeSliderChanged((TimeSlider) object, fieldId);
        }
        return false;
    }

    private boolean onDateRangePickerChanged(calendar.binding.CalendarHeaderBinding DateRangePicker, int fieldId) {
        // Only the BR._all id sets bit 0x1; any other field id returns false without marking
        // anything.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEndTimeSliderChanged(TimeSlider endTimeSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else
            return false;
    }

    private boolean onStartTimeSliderChanged(TimeSlider startTimeSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else
            return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the parent first and then to each child, so all four use the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        dateRangePicker.setLifecycleOwner(lifecycleOwner);
        layoutTimeSlider3.setLifecycleOwner(lifecycleOwner);
        layoutTimeSlider2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their passes sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(dateRangePicker);
        ViewDataBinding.executeBindingsOn(layoutTimeSlider3);
        ViewDataBinding.executeBindingsOn(layoutTimeSlider2);
    }
}
