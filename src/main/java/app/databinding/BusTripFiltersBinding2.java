/*
 * Binds a bus-trip filter screen to one AllFilterBusViewModel and passes it to ten included child
 * bindings. Views are found once by mapBindings and then cast slot by slot into the superclass
 * constructor. Changes arrive through setFilter, setVariable or a child's onFieldChange, each of
 * which sets bits in the shared dirtyFlags under the object lock. executeBindings then reads and
 * clears those bits, pushes the filter and visibility flags outward, and finally runs every
 * included binding in the same pass. invalidateAll marks everything for a full refresh and
 * cascades to all children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.utils.ViewBindings;
import com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusViewModel;

public class BusTripFiltersBinding2 extends BusTripFiltersBinding  {
    
    /**
     * Describes which layout slots host include tags; it is sized to the same 20 slots that
     * mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, given fixed slots 15–19 so the superclass
     * can expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    // bits 0-9: included bindings, bit 10: filter, bit 11: invalidate all
    private long dirtyFlags;
    /**
     * The four section layouts come from slots 0, 2, 3 and 4; only sectionBottom is touched again
     * after construction, in executeBindings.
     */
    private final LinearLayout sectionBottom;
    private final LinearLayout sectionExtra;
    private final LinearLayout sectionMiddle;
    private final LinearLayout sectionTop;
    
    static {
        // The 20 here must match the 20 passed to mapBindings in the public constructor, or the
        // includes would index outside the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 hosts one en_range_slider include whose binding object is stored at slot 5.
        BusTripFiltersBinding2.sIncludes.setIncludes(1, new String[] { "en_range_slider" }, new int[] { 5 }, new int[] { R.layout.en_range_slider });
        // Slot 2 hosts four en_fragment_select_time_button includes stored at slots 6 to 9; slots
        // 3 and 4 repeat the same pattern with 10 and 11 to 14.
        BusTripFiltersBinding2.sIncludes.setIncludes(2, new String[] { "en_fragment_select_time_button", "en_fragment_select_time_button", "en_fragment_select_time_button", "en_fragment_select_time_button" }, new int[] { 6, 7, 8, 9 }, new int[] { R.layout.en_fragment_select_time_button, R.layout.en_fragment_select_time_button, R.layout.en_fragment_select_time_button, R.layout.en_fragment_select_time_button });
        BusTripFiltersBinding2.sIncludes.setIncludes(3, new String[] { "en_range_slider" }, new int[] { 10 }, new int[] { R.layout.en_range_slider });
        BusTripFiltersBinding2.sIncludes.setIncludes(4, new String[] { "en_fragment_select_time_button", "en_fragment_select_time_button", "en_fragment_select_time_button", "en_fragment_select_time_button" }, new int[] { 11, 12, 13, 14 }, new int[] { R.layout.en_fragment_select_time_button, R.layout.en_fragment_select_time_button, R.layout.en_fragment_select_time_button, R.layout.en_fragment_select_time_button });
        sViewsWithIds = new SparseIntArray();
        BusTripFiltersBinding2.sViewsWithIds.put(R.id.title_label, 15);
        BusTripFiltersBinding2.sViewsWithIds.put(R.id.tv_result, 16);
        BusTripFiltersBinding2.sViewsWithIds.put(R.id.max_price_label, 17);
        BusTripFiltersBinding2.sViewsWithIds.put(R.id.min_price_label, 18);
        BusTripFiltersBinding2.sViewsWithIds.put(R.id.divider_4, 19);
    }
    
    public BusTripFiltersBinding2(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated tree once and returns an Object[20] holding views and
        // included bindings by slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, BusTripFiltersBinding2.sIncludes, BusTripFiltersBinding2.sViewsWithIds));
    }
    
    private BusTripFiltersBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts must follow the superclass parameter order exactly; several arguments share a
        // type, so a swapped slot compiles and fails only at runtime. The 10 is the count of
        // observed local fields, matching ids 0 to 9 in onFieldChange.
        super(bindingComponent, view, 10, (LinearLayout)bindings[1], (RangeSliderBinding)bindings[5], (FilterBinding)bindings[9], (FilterBinding)bindings[7], (FilterBinding)bindings[6], (FilterBinding)bindings[8], (View)bindings[19], (RangeSliderBinding)bindings[10], (FilterBinding)bindings[14], (FilterBinding)bindings[12], (FilterBinding)bindings[11], (FilterBinding)bindings[13], (TextView)bindings[18], (TextView)bindings[17], (TextView)bindings[16], (TextView)bindings[15]);
        // All bits set keeps the binding reported as pending until invalidateAll replaces this
        // with the single full-refresh bit.
        this.dirtyFlags = -1L;
        // Clears the tag mapBindings used to locate this view so the tag is free afterwards.
        this.container.setTag((Object)null);
        // Registers this binding as the parent of each included binding, so the child's rebinds
        // are driven from this binding's executeBindings.
        setContainedBinding(this.departureFilter);
        setContainedBinding(this.stopsAny);
        setContainedBinding(this.stopsOne);
        setContainedBinding(this.stopsTwo);
        setContainedBinding(this.stopsThreePlus);
        (this.sectionTop = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.sectionMiddle = (LinearLayout)bindings[2]).setTag((Object)null);
        (this.sectionBottom = (LinearLayout)bindings[3]).setTag((Object)null);
        (this.sectionExtra = (LinearLayout)bindings[4]).setTag((Object)null);
        setContainedBinding(this.timeFilter);
        setContainedBinding(this.timeMorning);
        setContainedBinding(this.timeAfternoon);
        setContainedBinding(this.timeEvening);
        setContainedBinding(this.timeNight);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);
        // Runs last because it calls invalidateAll on every included binding, which must already
        // be assigned.
        this.invalidateAll();
    }
    
    /**
     * Only fieldId 0, the whole-object change, is handled; any other id returns false and no
     * rebind is requested. Each of the ten handlers sets one bit, 0x1 to 0x200, one per local
     * field.
     */
    private boolean onChangeRangeSliderTwo(final RangeSliderBinding rangeSliderBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Locks because dirtyFlags is also written by setFilter and invalidateAll and swapped out
        // in executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonOne(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonSix(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonThree(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonFour(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }
    
    private boolean onChangeRangeSliderOne(final RangeSliderBinding rangeSliderBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonFive(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonSeven(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonEight(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }
    
    private boolean onChangeTimeButtonTwo(final FilterBinding filterBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }
    
    /**
     * Reports pending work if this binding has any dirty bit or any included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the lock is released before the children are asked.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.departureFilter.hasPendingBindings()) {
            return true;
        }
        if (this.stopsTwo.hasPendingBindings()) {
            return true;
        }
        if (this.stopsOne.hasPendingBindings()) {
            return true;
        }
        if (this.stopsThreePlus.hasPendingBindings()) {
            return true;
        }
        if (this.stopsAny.hasPendingBindings()) {
            return true;
        }
        if (this.timeFilter.hasPendingBindings()) {
            return true;
        }
        if (this.timeEvening.hasPendingBindings()) {
            return true;
        }
        if (this.timeAfternoon.hasPendingBindings()) {
            return true;
        }
        if (this.timeNight.hasPendingBindings()) {
            return true;
        }
        if (this.timeMorning.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // 2048 is 0x800, bit 11; assigning instead of OR-ing drops other bits because a full
        // refresh covers them, since executeBindings tests 0xC00.
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        // Each included binding is invalidated as well, so a full refresh reaches their own
        // expressions too.
        this.departureFilter.invalidateAll();
        this.stopsTwo.invalidateAll();
        this.stopsOne.invalidateAll();
        this.stopsThreePlus.invalidateAll();
        this.stopsAny.invalidateAll();
        this.timeFilter.invalidateAll();
        this.timeEvening.invalidateAll();
        this.timeAfternoon.invalidateAll();
        this.timeNight.invalidateAll();
        this.timeMorning.invalidateAll();
        // Requested after the children are invalidated, so the coming pass sees all of them dirty.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Maps each local field id from 0 to 9 to its handler; the handler's cast assumes the
        // object at that id has the matching binding type, and an unknown id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeTimeButtonSix((FilterBinding)object, fieldId);
            }
            case 6: {
                return this.onChangeTimeButtonFive((FilterBinding)object, fieldId);
            }
            case 5: {
                return this.onChangeTimeButtonFour((FilterBinding)object, fieldId);
            }
            case 4: {
                return this.onChangeRangeSliderTwo((RangeSliderBinding)object, fieldId);
            }
            case 3: {
                return this.onChangeTimeButtonThree((FilterBinding)object, fieldId);
            }
            case 2: {
                return this.onChangeTimeButtonTwo((FilterBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeTimeButtonOne((FilterBinding)object, fieldId);
            }
            case 0: {
                return this.onChangeRangeSliderOne((RangeSliderBinding)object, fieldId);
            }
            case 8: {
                return this.onChangeTimeButtonSeven((FilterBinding)object, fieldId);
            }
            case 9: {
                return this.onChangeTimeButtonEight((FilterBinding)object, fieldId);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding, so observers inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.departureFilter.setLifecycleOwner(lifecycleOwner);
        this.stopsTwo.setLifecycleOwner(lifecycleOwner);
        this.stopsOne.setLifecycleOwner(lifecycleOwner);
        this.stopsThreePlus.setLifecycleOwner(lifecycleOwner);
        this.stopsAny.setLifecycleOwner(lifecycleOwner);
        this.timeFilter.setLifecycleOwner(lifecycleOwner);
        this.timeEvening.setLifecycleOwner(lifecycleOwner);
        this.timeAfternoon.setLifecycleOwner(lifecycleOwner);
        this.timeNight.setLifecycleOwner(lifecycleOwner);
        this.timeMorning.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 139 is the only accepted variable, the same id setFilter reports through
        // notifyPropertyChanged; a value of another type fails the cast with ClassCastException.
        if (139 == variableId) {
            this.setFilter((AllFilterBusViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setFilter(final AllFilterBusViewModel filter) {
        // The field is written before the bit is set, so a pass triggered by the bit reads the new
        // filter.
        this.mFilter = filter;
        synchronized (this) {
            // Bit 10 marks only the filter as changed, which leaves the fixed counts alone.
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AllFilterBusViewModel filter = this.mFilter;
        // 0xC00 covers bits 10 and 11. After setFilter alone the flags are 0x400, and 0x400 &
        // 0xC00 = 0x400, so the filter block runs; after invalidateAll, 0x800 also passes.
        final long filterDirty = dirtyFlags & 0xC00L;
        boolean loading;
        boolean dirty;
        // With a null filter both flags stay false, but the block below still runs and passes null
        // to the children.
        if (filterDirty != 0L && filter != null) {
            loading = filter.getLoading();
            dirty = filter.getDirty();
        }
        else {
            loading = false;
            dirty = false;
        }
        if (filterDirty != 0L) {
            // container follows loading and sectionBottom follows dirty.
            ViewBindings.setVisibleOrGone((View)this.container, loading);
            this.stopsAny.setFilter(filter);
            this.stopsOne.setFilter(filter);
            this.stopsTwo.setFilter(filter);
            this.stopsThreePlus.setFilter(filter);
            ViewBindings.setVisibleOrGone((View)this.sectionBottom, dirty);
            this.timeMorning.setFilter(filter);
            this.timeAfternoon.setFilter(filter);
            this.timeEvening.setFilter(filter);
            this.timeNight.setFilter(filter);
        }
        // The fixed counts are set only on a full refresh. After setFilter alone, 0x400 & 0x800 =
        // 0, so they are not set again.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            this.stopsAny.setCount(4);
            this.stopsOne.setCount(2);
            this.stopsTwo.setCount(1);
            this.stopsThreePlus.setCount(3);
            this.timeMorning.setCount(8);
            this.timeAfternoon.setCount(6);
            this.timeEvening.setCount(5);
            this.timeNight.setCount(7);
        }
        // Every included binding is executed on each pass, whatever bits were set, so their
        // changes are applied in this pass.
        executeBindingsOn(this.departureFilter);
        executeBindingsOn(this.stopsTwo);
        executeBindingsOn(this.stopsOne);
        executeBindingsOn(this.stopsThreePlus);
        executeBindingsOn(this.stopsAny);
        executeBindingsOn(this.timeFilter);
        executeBindingsOn(this.timeEvening);
        executeBindingsOn(this.timeAfternoon);
        executeBindingsOn(this.timeNight);
        executeBindingsOn(this.timeMorning);
    }
}
