/*
 * Binds a layout of five row containers and eight included option bindings to a
 * TimeFilterViewModel and a TimeFilterFragment. The two setters and invalidateAll record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits, pushes the filter, the selection model and fixed counts into the included bindings,
 * and toggles two rows from the model's start and end selections. It then runs each included
 * binding's own pending work. Child changes reported through onFieldChange only set dirty bits.
 * Lifecycle owner, invalidation and pending checks are forwarded to all eight included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.utils.VisibilityBindings;
import app.evrarix.TimeFilterViewModel;

import com.dornenex.common.util.DornenexCrystalRangeSeekBar;
import com.pelrilio.android.dornenex.features.ixnenix.filters.TimeFilterFragment;

public class EvraRixBinding extends IxneNixFilterBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Bits 0x1-0x80: included option bindings, 0x100: search model, 0x200: filter, 0x400: full rebind.
    private long mDirtyFlags = -1L;
    
    /**
     * Row containers come from slots 0 to 4. Rows 3 and 5 sit in slots 2 and 4, the parents of the
     * included option layouts; rows 2 and 4 have their visibility driven by the search model.
     */
    private final LinearLayout timeButtonsRow1;
    private final LinearLayout timeButtonsRow2;
    private final LinearLayout timeButtonsRow3;
    private final LinearLayout timeButtonsRow4;
    private final LinearLayout timeButtonsRow5;

    static {
        // Declares four included layouts under the view in slot 2 and four under slot 4, which
        // fill slots 5 to 12 of the bindings array. With slots 0 to 4 for the rows and 13 to 21
        // for the views in sViewsWithIds, that gives the 22 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[] {"fragment_select_time_buttons", "fragment_select_time_buttons", "fragment_select_time_buttons", "fragment_select_time_buttons"}, new int[] {5, 6, 7, 8}, new int[] {2131558854, 2131558854, 2131558854, 2131558854});
        sIncludes.setIncludes(4, new String[] {"fragment_select_time_buttons", "fragment_select_time_buttons", "fragment_select_time_buttons", "fragment_select_time_buttons"}, new int[] {9, 10, 11, 12}, new int[] {2131558854, 2131558854, 2131558854, 2131558854});
        // Maps view ids to slots 13 through 21 so mapBindings can place views found by id into the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365594, 13);
        sViewsWithIds.put(2131362282, 14);
        sViewsWithIds.put(2131366010, 15);
        sViewsWithIds.put(2131365634, 16);
        sViewsWithIds.put(2131364675, 17);
        sViewsWithIds.put(2131364807, 18);
        sViewsWithIds.put(2131364806, 19);
        sViewsWithIds.put(2131364804, 20);
        sViewsWithIds.put(2131362272, 21);
    }

    /**
     * Builds the 22-slot bindings array from the root view and hands it to the private
     * constructor.
     */
    public EvraRixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    
    private EvraRixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the parent by position. Slots 5 to 12 must hold
        // BusTripFilterBinding instances from the includes, and the other slots plain views. The 8
        // is the number of observed child slots that onFieldChange switches over.
        super(bindingComponent, root, 8
                , (Button) bindings[21]
                , (ImageView) bindings[14]
                , (BusTripFilterBinding) bindings[12]
                , (BusTripFilterBinding) bindings[10]
                , (BusTripFilterBinding) bindings[9]
                , (BusTripFilterBinding) bindings[11]
                , (DornenexCrystalRangeSeekBar) bindings[17]
                , (BusTripFilterBinding) bindings[8]
                , (BusTripFilterBinding) bindings[6]
                , (BusTripFilterBinding) bindings[5]
                , (BusTripFilterBinding) bindings[7]
                , (DornenexCrystalRangeSeekBar) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                );
        // Registers each included binding as contained so a rebind requested by the child is
        // routed through this binding; the four calls here and the four below cover all eight
        // options.
        setContainedBinding(this.firstOption);
        setContainedBinding(this.secondOption);
        setContainedBinding(this.thirdOption);
        setContainedBinding(this.fourthOption);
        this.timeButtonsRow1 = (LinearLayout) bindings[0];
        // Clears each row's tag once the view is held in a field.
        this.timeButtonsRow1.setTag(null);
        this.timeButtonsRow2 = (LinearLayout) bindings[1];
        this.timeButtonsRow2.setTag(null);
        this.timeButtonsRow3 = (LinearLayout) bindings[2];
        this.timeButtonsRow3.setTag(null);
        this.timeButtonsRow4 = (LinearLayout) bindings[3];
        this.timeButtonsRow4.setTag(null);
        this.timeButtonsRow5 = (LinearLayout) bindings[4];
        this.timeButtonsRow5.setTag(null);
        setContainedBinding(this.fifthOption);
        setContainedBinding(this.sixthOption);
        setContainedBinding(this.seventhOption);
        setContainedBinding(this.eighthOption);
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // -1 flags with the full-rebind bit, so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a full rebind covers every narrower pending bit, so earlier
            // bits are dropped.
            mDirtyFlags = 1024L;
        }
        // Each included binding is invalidated before the rebind request, so all eight redo their
        // views on the next pass.
        seventhOption.invalidateAll();
        sixthOption.invalidateAll();
        eighthOption.invalidateAll();
        fifthOption.invalidateAll();
        thirdOption.invalidateAll();
        secondOption.invalidateAll();
        fourthOption.invalidateAll();
        firstOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. Only when they are clear
            // are the eight included bindings asked in turn, stopping at the first that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seventhOption.hasPendingBindings()) {
            return true;
        }
        if (sixthOption.hasPendingBindings()) {
            return true;
        }
        if (eighthOption.hasPendingBindings()) {
            return true;
        }
        if (fifthOption.hasPendingBindings()) {
            return true;
        }
        if (thirdOption.hasPendingBindings()) {
            return true;
        }
        if (secondOption.hasPendingBindings()) {
            return true;
        }
        if (fourthOption.hasPendingBindings()) {
            return true;
        }
        if (firstOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 7 identifies which observed child reported a change; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChildChanged0((BusTripFilterBinding) object, fieldId);
            case 1 :
                return onChildChanged1((BusTripFilterBinding) object, fieldId);
            case 2 :
                return onChildChanged2((BusTripFilterBinding) object, fieldId);
            case 3 :
                return onChildChanged3((BusTripFilterBinding) object, fieldId);
            case 4 :
                return onChildChanged4((BusTripFilterBinding) object, fieldId);
            case 5 :
                return onChildChanged5((BusTripFilterBinding) object, fieldId);
            case 6 :
                return onChildChanged6((BusTripFilterBinding) object, fieldId);
            case 7 :
                return onChildChanged7((BusTripFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged0(BusTripFilterBinding child, int childId) {
        // Only a change with field id 0 marks slot 0 dirty, with bit 0x1. The other seven handlers
        // follow the same pattern with bits 0x2 to 0x80, so slot n sets 1 << n.
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged1(BusTripFilterBinding child, int childId) {
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged2(BusTripFilterBinding child, int childId) {
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged3(BusTripFilterBinding child, int childId) {
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged4(BusTripFilterBinding child, int childId) {
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged5(BusTripFilterBinding child, int childId) {
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged6(BusTripFilterBinding child, int childId) {
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged7(BusTripFilterBinding child, int childId) {
        if (childId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then forwarded to each of the eight included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        seventhOption.setLifecycleOwner(lifecycleOwner);
        sixthOption.setLifecycleOwner(lifecycleOwner);
        eighthOption.setLifecycleOwner(lifecycleOwner);
        fifthOption.setLifecycleOwner(lifecycleOwner);
        thirdOption.setLifecycleOwner(lifecycleOwner);
        secondOption.setLifecycleOwner(lifecycleOwner);
        fourthOption.setLifecycleOwner(lifecycleOwner);
        firstOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 139 selects the search model and id 1 the filter; a value of the wrong type
        // fails its cast with ClassCastException. Any other id leaves state unchanged and returns
        // false.
        if (139 == variableId) {
            setSearchModel((TimeFilterViewModel) variable);
        }
        else if (1 == variableId) {
            setFilter((TimeFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(TimeFilterViewModel SearchModel) {
        // The model is stored before its bit is set, so any pass triggered by the bit reads the
        // new value. Views change only when executeBindings next runs.
        this.searchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setFilter(TimeFilterFragment Filter) {
        // Follows the same pattern as setSearchModel, with bit 0x200 and property 1. A null
        // fragment is stored and later passed to every option as null.
        this.filterViewModel = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A setter called during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeFilterViewModel SearchModel = searchModel;
        boolean searchModelDepartureTimeFilterMixin = false;
        boolean isSelectedEndTimeVisible = false;
        TimeFilterFragment Filter = filterViewModel;

        // 0x500 is the search-model bit plus the full-rebind bit. With a null model both flags
        // stay false, and the visibility calls below receive false.
        if ((dirtyFlags & 0x500L) != 0) {
                if (SearchModel != null) {
                    searchModelDepartureTimeFilterMixin = SearchModel.isStartSelected();
                    isSelectedEndTimeVisible = SearchModel.isEndSelected();
                }
        }
        // 0x600 reapplies the filter on a filter change or a full rebind. For example, after
        // setSearchModel alone the snapshot is 0x100: 0x100 & 0x600 is 0, so this block is skipped
        // while the 0x500 blocks run.
        if ((dirtyFlags & 0x600L) != 0) {
            this.firstOption.setFilter(Filter);
            this.secondOption.setFilter(Filter);
            this.thirdOption.setFilter(Filter);
            this.fourthOption.setFilter(Filter);
            this.fifthOption.setFilter(Filter);
            this.sixthOption.setFilter(Filter);
            this.seventhOption.setFilter(Filter);
            this.eighthOption.setFilter(Filter);
        }
        // Every option gets the same model; row 2 follows its start selection and row 4 its end
        // selection.
        if ((dirtyFlags & 0x500L) != 0) {
            this.firstOption.setSelection(SearchModel);
            this.secondOption.setSelection(SearchModel);
            this.thirdOption.setSelection(SearchModel);
            this.fourthOption.setSelection(SearchModel);
            VisibilityBindings.setVisibleOrGone(this.timeButtonsRow2, searchModelDepartureTimeFilterMixin);
            VisibilityBindings.setVisibleOrGone(this.timeButtonsRow4, isSelectedEndTimeVisible);
            this.fifthOption.setSelection(SearchModel);
            this.sixthOption.setSelection(SearchModel);
            this.seventhOption.setSelection(SearchModel);
            this.eighthOption.setSelection(SearchModel);
        }
        // The counts are constants sent only on a full rebind, since no setter changes them. A
        // setter-triggered pass leaves the values from the first pass in place.
        if ((dirtyFlags & 0x400L) != 0) {
            this.firstOption.setCount(8);
            this.secondOption.setCount(6);
            this.thirdOption.setCount(5);
            this.fourthOption.setCount(7);
            this.fifthOption.setCount(4);
            this.sixthOption.setCount(2);
            this.seventhOption.setCount(1);
            this.eighthOption.setCount(3);
        }
        // Each included binding then runs any pending work, whatever the snapshot held, so values
        // set above reach the child views in this same pass.
        ViewDataBinding.executeBindingsOn(seventhOption);
        ViewDataBinding.executeBindingsOn(sixthOption);
        ViewDataBinding.executeBindingsOn(eighthOption);
        ViewDataBinding.executeBindingsOn(fifthOption);
        ViewDataBinding.executeBindingsOn(thirdOption);
        ViewDataBinding.executeBindingsOn(secondOption);
        ViewDataBinding.executeBindingsOn(fourthOption);
        ViewDataBinding.executeBindingsOn(firstOption);
    }
}
