/*
 * Binds a two-sided duration filter row. setItem stores a DurationFilterViewModel, sets bit 0x4
 * and rebinds. executeBindings then shows or hides the left layout by hasMinDuration and writes
 * the min and max labels into two text views. Two included slider layouts are nested bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both,
 * so the sliders are invalidated, report pending work, observe the same lifecycle and execute
 * their bindings together with this row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.filter.duration.DurationFilterViewModel;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

public class PassengerSectionsBinding extends DetailRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Sized to the 12 binding slots; each setIncludes call says the container at slot 1 (or 3)
        // holds one en_slider include whose binding lands in slot 5 (or 6).
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(
                1,
                new String[] {"en_slider"},
                new int[] {5},
                new int[] {R.layout.en_slider});
        includes.setIncludes(
                3,
                new String[] {"en_slider"},
                new int[] {6},
                new int[] {R.layout.en_slider});
        sparseIds = new SparseIntArray();
        // Slots 7–11 are found by view id; slot 0 is the root and slots 1–6 are the containers,
        // labels and includes named above.
        sparseIds.put(R.id.titleDepartureTv, 7);
        sparseIds.put(R.id.footerText, 8);
        sparseIds.put(R.id.titleReturnTv, 9);
        sparseIds.put(R.id.ic_driver, 10);
        sparseIds.put(R.id.divider_4, 11);
    }

    public PassengerSectionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, sparseIds));
    }

    private PassengerSectionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed fields match onFieldChange's cases 0 and 1; the includes are passed as slot
        // 6 before slot 5, so parameter order does not follow slot order.
        super(bindingComponent, view, 2
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (View) bindings[11]
                , (SliderBinding4) bindings[6]
                , (SliderBinding4) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each slider to this binding so a rebind requested by a slider goes through this
        // row.
        setContainedBinding(this.startView);
        setContainedBinding(this.endView);
        this.noteView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xc is nonzero, so a full invalidation rebinds the labels and visibility;
                // both sliders are then invalidated too.
                dirtyFlags = 0x8L;
        }
        endView.invalidateAll();
        startView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as settled only when it and both sliders have nothing pending.
        if (endView.hasPendingBindings()) {
            return true;
        }
        if (startView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyFirstSlider((SliderBinding4) object, fieldId);
            case 1 :
                return markDirtySecondSlider((SliderBinding4) object, fieldId);
        }
        return false;
    }
    private boolean markDirtyFirstSlider(SliderBinding4 object, int fieldId) {
        // Bits 0x1 and 0x2 fall outside mask 0xc, so slider changes update none of this row's own
        // views; only the child executeBindingsOn calls at the end act on them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtySecondSlider(SliderBinding4 object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both sliders get the same owner so their LiveData observation follows this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.endView.setLifecycleOwner(lifecycleOwner);
        this.startView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Any id other than 211 returns false.
        if (211 == variableId) {
            setItem((DurationFilterViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DurationFilterViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies inside mask 0xc, so the next pass re-reads the item's labels and flag.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemMinLabel = null;
        java.lang.String itemMaxLabel = null;
        boolean itemHasMinDuration = false;
        app.filter.duration.DurationFilterViewModel item = mItem;

        // 0xc is 0x8 | 0x4, so full invalidation or a new item. With a null item both labels stay
        // null and setVisibleOrGone receives false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.minLabel
                    itemMinLabel = item.getMinLabel();
                    // read item.maxLabel
                    itemMaxLabel = item.getMaxLabel();
                    // read item.hasMinDuration()
                    itemHasMinDuration = item.hasMinDuration();
                }
        }
        // Same mask as the read block, so values read above are always written in the same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding.utils.ViewBindings.setVisibleOrGone(this.leftLayout, itemHasMinDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, itemMinLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, itemMaxLabel);
        }
        // The sliders' bindings are run after this row's views on every pass, whatever this row's
        // dirty bits are.
        androidx.databinding.ViewDataBinding.executeBindingsOn(endView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(startView);
    }
}
