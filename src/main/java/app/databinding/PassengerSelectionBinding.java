/*
 * Binds a two-option gender choice to a PassengerDetailViewModel. The view model supplies
 * passenger LiveData, and this binding observes that LiveData in field slot 0. Each pass reads the
 * current PassengerEntity, turns isMale into a pair of opposite booleans, and uses them to show
 * one icon, hide the other, and check and select the matching radio button. A new LiveData value
 * reaches onPassengerChanged, which sets a dirty bit, and a new view model reaches setSelection.
 * Both lead to the same pass, which also re-registers the observer against whatever LiveData the
 * current view model returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.inject.PassengerDetailViewModel;
import com.dornenex.model.entity.PassengerEntity;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class PassengerSelectionBinding extends SelectionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bg_icon and radioGroup have no binding tag, so they are found by id and placed in slots 5
     * and 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the passenger LiveData emitted, bit 2 means the view model changed, and bit 4
     * means a full refresh. Mask 7 in executeBindings accepts any of them.
     */
    private long mDirtyFlags = -1L;

    public PassengerSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PassengerSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 1 reserves the single LiveData slot that
        // updateLiveDataRegistration uses with index 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (Guideline) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[6]
            );
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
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
                // A value of 4 matches mask 7, so the first pass reads the passenger and registers
                // the observer.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                {
                    // Slot 0 is the only observed field, so any other localFieldId is ignored and
                    // returns false.
                    return onPassengerChanged((androidx.lifecycle.MediatorLiveData<PassengerEntity>) object, fieldId);
                }
        }
        return false;
    }
    private boolean onPassengerChanged(androidx.lifecycle.MediatorLiveData<PassengerEntity> object, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed value changed. Setting bit 1 and returning true
            // makes the base class request a rebind.
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setSelection((PassengerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(PassengerDetailViewModel Selection) {
        this.selection = Selection;
        synchronized(this) {
            // The LiveData itself may be different for the new view model, so the pass triggered
            // by this bit also re-registers the observer.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PassengerDetailViewModel selectionModel = this.selection;
        boolean passengerModelIsMale = false;
        boolean passengerModelNotMale = false;
        PassengerEntity passengerModel = null;
        // A raw LiveData, cast to PassengerEntity only when its value is read.
        androidx.lifecycle.LiveData selectionPassenger = null;

        if ((dirtyFlags & 7L) != 0) {
                if (selectionModel != null) {
                    // read selection.passenger
                    selectionPassenger = selectionModel.getPassengerData();
                }
                // The observer for slot 0 is replaced with one on the current LiveData, and it is
                // removed when the LiveData is null. Updates arrive only once a LifecycleOwner is
                // set on the binding.
                updateLiveDataRegistration(0, selectionPassenger);

                if (selectionPassenger != null) {
                    // read selection.passenger.getValue()
                    passengerModel = (PassengerEntity) selectionPassenger.getValue();
                }

                // When there is no view model, no LiveData or no value yet, isMale stays false.
                // For example, a null passenger gives isMale false and notMale true, so iconView1
                // is shown and radioButton1 is checked.
                if (passengerModel != null) {
                    // read selection.passenger.getValue().isMale
                    passengerModelIsMale = passengerModel.isMale();
                }

                // read !selection.passenger.getValue().isMale
                passengerModelNotMale = !passengerModelIsMale;
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewBindings.setShownOrHidden(this.iconView1, passengerModelNotMale);
            ViewBindings.setShownOrHidden(this.iconView2, passengerModelIsMale);
            CompoundButtonBindingAdapter.setChecked(this.radioButton1, passengerModelNotMale);
            // Selected state is kept equal to checked state so that selector drawables follow the
            // choice.
            this.radioButton1.setSelected(passengerModelNotMale);
            CompoundButtonBindingAdapter.setChecked(this.radioButton2, passengerModelIsMale);
            this.radioButton2.setSelected(passengerModelIsMale);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.bg_icon, 5);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.radioGroup, 6);
    }
}
