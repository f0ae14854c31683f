/*
 * Binds a flight time filter layout made of twenty included sub-layouts (range sliders and rows of
 * time buttons) to one FlightFilterViewModel item. The item set through setVariable or setItem is
 * pushed down to sixteen of the included bindings together with fixed position or count numbers,
 * while the four header bindings get no item. The parent forwards invalidateAll,
 * hasPendingBindings and setLifecycleOwner to every included binding. It also drives their binding
 * passes from its own executeBindings, so children bind in the same pass as the parent. Each
 * included binding is also observed as a local field, and a change from one sets its own dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.R;

import app.filter.duration.FlightFilterViewModel;

public class FlightSelectTimeBinding extends ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are forty-eight slots: 0 to 8 are tagged views in this layout, 9 to 28 are
        // included layouts, and 29 to 47 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The arguments to setIncludes are parent slot, layout tags, child slots and layout ids.
        // Here the view in slot 1 holds one en_range_slider placed in slot 9. The odd parents 1,
        // 3, 5 and 7 each hold one slider (slots 9, 14, 19 and 24), and the even parents 2, 4, 6
        // and 8 each hold four buttons.
        sIncludes.setIncludes(1, 
            new String[] {"en_range_slider"},
            new int[] {9},
            new int[] {R.layout.en_range_slider});
        // Parent slot 2 holds four copies of the same button layout in slots 10 to 13, and each
        // copy gets its own binding object.
        sIncludes.setIncludes(2, 
            new String[] {"en_fragment_select_time_button_flight", "en_fragment_select_time_button_flight", "en_fragment_select_time_button_flight", "en_fragment_select_time_button_flight"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.en_fragment_select_time_button_flight, R.layout.en_fragment_select_time_button_flight, R.layout.en_fragment_select_time_button_flight, R.layout.en_fragment_select_time_button_flight});
        // Parent slot 3 holds the second slider, in slot 14.
        sIncludes.setIncludes(3, 
            new String[] {"en_range_slider"},
            new int[] {14},
            new int[] {R.layout.en_range_slider});
        // Parent slot 4 repeats the four-button pattern in slots 15 to 18, and these are also cast
        // to SelectionBinding.
        sIncludes.setIncludes(4, 
            new String[] {"en_fragment_select_time_button_flight", "en_fragment_select_time_button_flight", "en_fragment_select_time_button_flight", "en_fragment_select_time_button_flight"},
            new int[] {15, 16, 17, 18},
            new int[] {R.layout.en_fragment_select_time_button_flight, R.layout.en_fragment_select_time_button_flight, R.layout.en_fragment_select_time_button_flight, R.layout.en_fragment_select_time_button_flight});
        sIncludes.setIncludes(5, 
            new String[] {"en_range_slider"},
            new int[] {19},
            new int[] {R.layout.en_range_slider});
        // Parents 6 and 8 use the return variant of the button layout, and the constructor casts
        // their slots (20 to 23 and 25 to 28) to CountItemBinding instead of SelectionBinding.
        sIncludes.setIncludes(6, 
            new String[] {"en_return_fragment_select_time_button_flight", "en_return_fragment_select_time_button_flight", "en_return_fragment_select_time_button_flight", "en_return_fragment_select_time_button_flight"},
            new int[] {20, 21, 22, 23},
            new int[] {R.layout.en_return_fragment_select_time_button_flight, R.layout.en_return_fragment_select_time_button_flight, R.layout.en_return_fragment_select_time_button_flight, R.layout.en_return_fragment_select_time_button_flight});
        // Parent slot 7 holds the fourth slider, in slot 24.
        sIncludes.setIncludes(7, 
            new String[] {"en_range_slider"},
            new int[] {24},
            new int[] {R.layout.en_range_slider});
        sIncludes.setIncludes(8, 
            new String[] {"en_return_fragment_select_time_button_flight", "en_return_fragment_select_time_button_flight", "en_return_fragment_select_time_button_flight", "en_return_fragment_select_time_button_flight"},
            new int[] {25, 26, 27, 28},
            new int[] {R.layout.en_return_fragment_select_time_button_flight, R.layout.en_return_fragment_select_time_button_flight, R.layout.en_return_fragment_select_time_button_flight, R.layout.en_return_fragment_select_time_button_flight});
        // These nineteen views are located by id and fill slots 29 to 47, after all tagged and
        // included slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outbound_datetime_layout, 29);
        sViewsWithIds.put(R.id.outbound_time, 30);
        sViewsWithIds.put(R.id.outbound_date, 31);
        sViewsWithIds.put(R.id.outbound_departure_airport, 32);
        sViewsWithIds.put(R.id.inbound_datetime_layout, 33);
        sViewsWithIds.put(R.id.inbound_time, 34);
        sViewsWithIds.put(R.id.inbound_date, 35);
        sViewsWithIds.put(R.id.flight_factor, 36);
        sViewsWithIds.put(R.id.flight_factor_extra, 37);
        sViewsWithIds.put(R.id.flight_divider_1, 38);
        sViewsWithIds.put(R.id.outbound_airport_filter_description, 39);
        sViewsWithIds.put(R.id.transfer_layout_docked, 40);
        sViewsWithIds.put(R.id.transfer_docked_container, 41);
        sViewsWithIds.put(R.id.transfer_docked_1, 42);
        sViewsWithIds.put(R.id.transfer_docked_2, 43);
        sViewsWithIds.put(R.id.transfer_docked_divider, 44);
        sViewsWithIds.put(R.id.transfer_docked_3, 45);
        sViewsWithIds.put(R.id.transfer_docked_4, 46);
        sViewsWithIds.put(R.id.flight_divider_2, 47);
    }
    // views
    @NonNull
    private final LinearLayout outboundLayout;
    @NonNull
    private final LinearLayout inboundLayout;
    @NonNull
    private final LinearLayout adultsLayout;
    @NonNull
    private final LinearLayout childrenLayout;
    @NonNull
    private final LinearLayout infantsLayout;
    @NonNull
    private final LinearLayout seatLayout;
    @NonNull
    private final LinearLayout baggageLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FlightSelectTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 48-slot array by applying the include and id tables built in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FlightSelectTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the local field count, one per included binding, matching cases 0 to 19 of
        // onFieldChange.
        super(bindingComponent, root, 20
            , (LinearLayout) bindings[1]
            , (RangeSliderBinding) bindings[9]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (SelectionBinding) bindings[13]
            , (SelectionBinding) bindings[11]
            , (SelectionBinding) bindings[10]
            , (SelectionBinding) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[39]
            , (View) bindings[38]
            , (TextView) bindings[32]
            , (RangeSliderBinding) bindings[14]
            , (SelectionBinding) bindings[18]
            , (SelectionBinding) bindings[16]
            , (SelectionBinding) bindings[15]
            , (SelectionBinding) bindings[17]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (RangeSliderBinding) bindings[19]
            , (CountItemBinding) bindings[23]
            , (CountItemBinding) bindings[21]
            , (CountItemBinding) bindings[20]
            , (CountItemBinding) bindings[22]
            , (RangeSliderBinding) bindings[24]
            , (CountItemBinding) bindings[28]
            , (CountItemBinding) bindings[26]
            , (CountItemBinding) bindings[25]
            , (CountItemBinding) bindings[27]
            , (TextView) bindings[33]
            , (TextView) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[40]
            , (TextView) bindings[30]
            , (TextView) bindings[34]
            , (View) bindings[47]
        );
        // Plain container views only have their tags cleared, whereas each included binding is
        // registered with setContainedBinding as a child of this binding.
        this.rowContainer1.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
        setContainedBinding(this.thirdRow);
        setContainedBinding(this.fourthRow);
        this.rowContainer5.setTag(null);
        // Slots 0, 2, 3, 4, 6, 7 and 8 are parent containers kept only in this class; slots 1 and
        // 5 went to the superclass instead.
        this.outboundLayout = (LinearLayout) bindings[0];
        this.outboundLayout.setTag(null);
        this.inboundLayout = (LinearLayout) bindings[2];
        this.inboundLayout.setTag(null);
        this.adultsLayout = (LinearLayout) bindings[3];
        this.adultsLayout.setTag(null);
        this.childrenLayout = (LinearLayout) bindings[4];
        this.childrenLayout.setTag(null);
        this.infantsLayout = (LinearLayout) bindings[6];
        this.infantsLayout.setTag(null);
        this.seatLayout = (LinearLayout) bindings[7];
        this.seatLayout.setTag(null);
        this.baggageLayout = (LinearLayout) bindings[8];
        this.baggageLayout.setTag(null);
        // The remaining fifteen included bindings are registered as children the same way as
        // header and the four rows, giving twenty in total.
        setContainedBinding(this.footerHeader);
        setContainedBinding(this.itemCell1);
        setContainedBinding(this.itemCell2);
        setContainedBinding(this.itemCell3);
        setContainedBinding(this.itemCell4);
        setContainedBinding(this.summaryHeader);
        setContainedBinding(this.summaryRow1);
        setContainedBinding(this.summaryRow2);
        setContainedBinding(this.summaryRow3);
        setContainedBinding(this.summaryRow4);
        setContainedBinding(this.totalHeader);
        setContainedBinding(this.totalRow1);
        setContainedBinding(this.totalRow2);
        setContainedBinding(this.totalRow3);
        setContainedBinding(this.totalRow4);
        setRootTag(root);
        // invalidateAll comes last, after every child is registered, because it calls into all
        // twenty of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This replaces every pending bit, including the initial all-ones value of
                    // mDirtyFlags, with bit 21 alone. executeBindings treats that bit as a full
                    // refresh of positions, counts and the item.
                    mDirtyFlags = 0x200000L;
        }
        // Each child is invalidated as well, so a full refresh reaches every included layout.
        this.header.invalidateAll();
        this.thirdRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.fourthRow.invalidateAll();
        this.firstRow.invalidateAll();
        this.footerHeader.invalidateAll();
        this.itemCell3.invalidateAll();
        this.itemCell2.invalidateAll();
        this.itemCell4.invalidateAll();
        this.itemCell1.invalidateAll();
        this.summaryHeader.invalidateAll();
        this.summaryRow3.invalidateAll();
        this.summaryRow2.invalidateAll();
        this.summaryRow4.invalidateAll();
        this.summaryRow1.invalidateAll();
        this.totalHeader.invalidateAll();
        this.totalRow3.invalidateAll();
        this.totalRow2.invalidateAll();
        this.totalRow4.invalidateAll();
        this.totalRow1.invalidateAll();
        // The parent's own rebind request comes after all children are invalidated, and the
        // children's passes then run from executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent counts as pending when any of its own bits is set or when any of the twenty
        // included bindings reports pending work; the first hit returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (footerHeader.hasPendingBindings()) {
            return true;
        }
        if (itemCell3.hasPendingBindings()) {
            return true;
        }
        if (itemCell2.hasPendingBindings()) {
            return true;
        }
        if (itemCell4.hasPendingBindings()) {
            return true;
        }
        if (itemCell1.hasPendingBindings()) {
            return true;
        }
        if (summaryHeader.hasPendingBindings()) {
            return true;
        }
        if (summaryRow3.hasPendingBindings()) {
            return true;
        }
        if (summaryRow2.hasPendingBindings()) {
            return true;
        }
        if (summaryRow4.hasPendingBindings()) {
            return true;
        }
        if (summaryRow1.hasPendingBindings()) {
            return true;
        }
        if (totalHeader.hasPendingBindings()) {
            return true;
        }
        if (totalRow3.hasPendingBindings()) {
            return true;
        }
        if (totalRow2.hasPendingBindings()) {
            return true;
        }
        if (totalRow4.hasPendingBindings()) {
            return true;
        }
        if (totalRow1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 19 map onto the included bindings with the casts shown here: eight
        // CountItemBinding, eight SelectionBinding and four RangeSliderBinding. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onLocalField0Changed((CountItemBinding) object, fieldId);
            case 1 :
                return onLocalField1Changed((SelectionBinding) object, fieldId);
            case 2 :
                return onLocalField2Changed((CountItemBinding) object, fieldId);
            case 3 :
                return onLocalField3Changed((RangeSliderBinding) object, fieldId);
            case 4 :
                return onLocalField4Changed((RangeSliderBinding) object, fieldId);
            case 5 :
                return onLocalField5Changed((SelectionBinding) object, fieldId);
            case 6 :
                return onLocalField6Changed((CountItemBinding) object, fieldId);
            case 7 :
                return onLocalField7Changed((SelectionBinding) object, fieldId);
            case 8 :
                return onLocalField8Changed((CountItemBinding) object, fieldId);
            case 9 :
                return onLocalField9Changed((SelectionBinding) object, fieldId);
            case 10 :
                return onLocalField10Changed((RangeSliderBinding) object, fieldId);
            case 11 :
                return onLocalField11Changed((CountItemBinding) object, fieldId);
            case 12 :
                return onLocalField12Changed((SelectionBinding) object, fieldId);
            case 13 :
                return onLocalField13Changed((CountItemBinding) object, fieldId);
            case 14 :
                return onLocalField14Changed((RangeSliderBinding) object, fieldId);
            case 15 :
                return onLocalField15Changed((CountItemBinding) object, fieldId);
            case 16 :
                return onLocalField16Changed((SelectionBinding) object, fieldId);
            case 17 :
                return onLocalField17Changed((CountItemBinding) object, fieldId);
            case 18 :
                return onLocalField18Changed((SelectionBinding) object, fieldId);
            case 19 :
                return onLocalField19Changed((SelectionBinding) object, fieldId);
        }
        return false;
    }
    // each included binding marks its own dirty flag when it changes
    private boolean onLocalField0Changed(CountItemBinding binding, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and is accepted; any other field id is
        // declined.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pattern is the same for local field 1, a SelectionBinding, which owns bit 0x2.
     */
    private boolean onLocalField1Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField2Changed(CountItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField3Changed(RangeSliderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField4Changed(RangeSliderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField5Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField6Changed(CountItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField7Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField8Changed(CountItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField9Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId, so id 10 gives 0x400.
     */
    private boolean onLocalField10Changed(RangeSliderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField11Changed(CountItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField12Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField13Changed(CountItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField14Changed(RangeSliderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField15Changed(CountItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField16Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField17Changed(CountItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocalField18Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last handler, id 19, sets 0x80000, one bit below the item bit 0x100000.
     */
    private boolean onLocalField19Changed(SelectionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super runs first, then the same owner is handed to each included binding so that their
        // own LiveData observations follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.thirdRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
        this.fourthRow.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
        this.footerHeader.setLifecycleOwner(lifecycleOwner);
        this.itemCell3.setLifecycleOwner(lifecycleOwner);
        this.itemCell2.setLifecycleOwner(lifecycleOwner);
        this.itemCell4.setLifecycleOwner(lifecycleOwner);
        this.itemCell1.setLifecycleOwner(lifecycleOwner);
        this.summaryHeader.setLifecycleOwner(lifecycleOwner);
        this.summaryRow3.setLifecycleOwner(lifecycleOwner);
        this.summaryRow2.setLifecycleOwner(lifecycleOwner);
        this.summaryRow4.setLifecycleOwner(lifecycleOwner);
        this.summaryRow1.setLifecycleOwner(lifecycleOwner);
        this.totalHeader.setLifecycleOwner(lifecycleOwner);
        this.totalRow3.setLifecycleOwner(lifecycleOwner);
        this.totalRow2.setLifecycleOwner(lifecycleOwner);
        this.totalRow4.setLifecycleOwner(lifecycleOwner);
        this.totalRow1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139 is the only variable id accepted; anything else returns false and leaves the binding
        // unchanged.
        if (139 == variableId) {
            setItem((FlightFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FlightFilterViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 20 (0x100000) falls inside mask 0x300000 but not inside 0x200000, so a new item
            // is pushed to the children without re-sending positions and counts.
            mDirtyFlags |= 0x100000L;
        }
        // notifyPropertyChanged uses the same id, 139, that setVariable accepts.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are snapshotted and cleared under the lock; any bit set while this pass runs
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once for the whole pass; a null item flows into the children as null.
        FlightFilterViewModel item = mItem;

        // Only bit 21, from invalidateAll, passes this mask. Bits 0 to 19, set by child changes,
        // are tested by no mask in this method. They keep hasPendingBindings true until this pass
        // clears them, and the child passes themselves run through executeBindingsOn below.
        if ((dirtyFlags & 0x200000L) != 0) {

                // These numbers are fixed. The four rows get positions 4, 2, 1, 3 and the item
                // cells 8, 6, 5, 7, and the summary and total rows receive the same two sequences
                // as counts.
                this.firstRow.setPosition(4);
                this.secondRow.setPosition(2);
                this.thirdRow.setPosition(1);
                this.fourthRow.setPosition(3);
                this.itemCell1.setPosition(8);
                this.itemCell2.setPosition(6);
                this.itemCell3.setPosition(5);
                this.itemCell4.setPosition(7);
                this.summaryRow1.setCount(4);
                this.summaryRow2.setCount(2);
                this.summaryRow3.setCount(1);
                this.summaryRow4.setCount(3);
                this.totalRow1.setCount(8);
                this.totalRow2.setCount(6);
                this.totalRow3.setCount(5);
                this.totalRow4.setCount(7);
        }
        // 0x300000 covers bit 20 (new item) and bit 21 (full refresh). Example: setItem alone
        // leaves dirtyFlags at 0x100000, which fails 0x200000 but passes here, so the sixteen
        // children receive the new item and keep their numbers.
        if ((dirtyFlags & 0x300000L) != 0) {

                this.firstRow.setOption(item);
                this.secondRow.setOption(item);
                this.thirdRow.setOption(item);
                this.fourthRow.setOption(item);
                this.itemCell1.setOption(item);
                this.itemCell2.setOption(item);
                this.itemCell3.setOption(item);
                this.itemCell4.setOption(item);

                // Summary and total rows take the item through setItem, while rows and item cells
                // take it through setOption.
                this.summaryRow1.setItem(item);
                this.summaryRow2.setItem(item);
                this.summaryRow3.setItem(item);
                this.summaryRow4.setItem(item);

                this.totalRow1.setItem(item);
                this.totalRow2.setItem(item);
                this.totalRow3.setItem(item);
                this.totalRow4.setItem(item);
        }
        // Values are pushed into the children above before their passes run here, so each child
        // binds the new values in this same pass. The four headers receive no item but still run
        // their own pending bindings.
        executeBindingsOn(header);
        executeBindingsOn(thirdRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(fourthRow);
        executeBindingsOn(firstRow);
        executeBindingsOn(footerHeader);
        executeBindingsOn(itemCell3);
        executeBindingsOn(itemCell2);
        executeBindingsOn(itemCell4);
        executeBindingsOn(itemCell1);
        executeBindingsOn(summaryHeader);
        executeBindingsOn(summaryRow3);
        executeBindingsOn(summaryRow2);
        executeBindingsOn(summaryRow4);
        executeBindingsOn(summaryRow1);
        executeBindingsOn(totalHeader);
        executeBindingsOn(totalRow3);
        executeBindingsOn(totalRow2);
        executeBindingsOn(totalRow4);
        executeBindingsOn(totalRow1);
    }
    /* flag mapping
        flags 0-19 (0x1L-0x80000L): included bindings, one per local field id
        flag 20 (0x100000L): item
        flag 21 (0x200000L): null
    flag mapping end*/
}
