/*
 * Hosts three included layouts, two location selectors and a date picker, inside a constraint
 * layout and keeps them in step with this binding. onFieldChange maps local field ids 0 to 2 to
 * the date picker, origin and location bindings, and each one turns field id 0 into its own dirty
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the footer, header and content bindings. executeBindings does nothing beyond that forwarding,
 * because this layout binds no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarSearchBinding extends OptionRowBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root, and slots 1 to 3 receive the bindings of the
        // included layouts; they are registered under index 0 because they sit directly inside the
        // root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_car_location_selector", "layout_car_location_selector", "layout_car_date_picker"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_car_location_selector, R.layout.layout_car_location_selector, R.layout.layout_car_date_picker});
        // Plain views found by id fill slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_from, 4);
        sViewsWithIds.put(R.id.icon_view_2, 5);
        sViewsWithIds.put(R.id.ic_array, 6);
        sViewsWithIds.put(R.id.app_dialog_simple_retry, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The local field count of 3 reserves one observer slot for each included binding,
        // matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[7]
            , (TripCardsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (CardTextBinding4) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (CardTextBinding4) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Registering each included binding as contained ties its rebinding to this parent
        // binding.
        this.setContainedBinding(content);
        this.setContainedBinding(header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can still owe a rebind while this binding's own flags are clear, so each child
        // is asked in turn.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks the initial full pass. The children are invalidated as well, so their
            // views are also rebound on the next pass.
            mDirtyFlags = 0x8L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDatePickerChanged((TripCardsBinding) object, fieldId);
            case 1 :
                return onOriginChanged((CardTextBinding4) object, fieldId);
            case 2 :
                return onLocationChanged((CardTextBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onDatePickerChanged(TripCardsBinding datePicker, int fieldId) {
        // Field id 0 is handled as a change to the whole included binding; any other field id
        // returns false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOriginChanged(CardTextBinding4 origin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLocationChanged(CardTextBinding4 location, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The included bindings get the same lifecycle owner as this binding, so anything
        // lifecycle-aware they observe runs under that owner.
        this.footer.setLifecycleOwner(lifecycle_owner);
        this.header.setLifecycleOwner(lifecycle_owner);
        this.content.setLifecycleOwner(lifecycle_owner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits here lets hasPendingBindings return false afterwards unless a
            // child still has work; the children run in the order footer, header, content.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.footer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datePicker
        flag 1 (0x2L): origin
        flag 2 (0x4L): location
        flag 3 (0x8L): null
    flag mapping end*/
}
