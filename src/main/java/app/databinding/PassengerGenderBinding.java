/*
 * Binds the gender choice for one passenger. Two radio buttons are checked from the model's title
 * code, two check icons toggle by adult status, and each radio's check change is reported to a
 * FlightPassengersFragment. The bits are 1 for the index, 2 for the model, 4 for the fragment and
 * 8 for a full refresh. executeBindings redraws state under mask 10 (model or full refresh) and
 * installs the listeners only under bit 8; the index and fragment are read when a check change
 * arrives, so their bits alter no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CompoundButtonBindings;
import callback.CheckHandler;
import checkout.PassengerBaggageState;
import app.binding.utils.ViewBindings;

import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

public class PassengerGenderBinding extends FlightPassengersBinding2 implements CheckHandler.ChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final CompoundButton.OnCheckedChangeListener mCallback80;
    private final CompoundButton.OnCheckedChangeListener mCallback81;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Raw resource ids register three id-only views at slots 5 to 7, which the constructor
        // casts to two Guidelines and the RadioGroup.
        sViewsWithIds.put(2131363386, 5);
        sViewsWithIds.put(2131363388, 6);
        sViewsWithIds.put(2131364674, 7);
    }

    public PassengerGenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PassengerGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (RadioButton) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (ConstraintLayout) bindings[0], (RadioButton) bindings[3], (RadioGroup) bindings[7]);
        this.checkIconOne.setTag(null);
        this.checkIconTwo.setTag(null);
        this.femaleGender.setTag(null);
        this.maleFlag.setTag(null);
        this.manGender.setTag(null);
        setRootTag(root);
        // executeBindings puts id 2 on femaleGender and id 1 on manGender; onCheckedChanged maps 1
        // to "M" and 2 to "F".
        this.mCallback81 = new CheckHandler(this, 2);
        this.mCallback80 = new CheckHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both mask 10 and mask 8, so the first pass draws state and installs the
            // listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (164 == variableId) {
            setPassengerIndex((Integer) value);
        } else if (153 == variableId) {
            setPassengerModel((PassengerBaggageState) value);
        } else if (1 == variableId) {
            setFragment((FlightPassengersFragment) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        String PassengerGender;
        PassengerBaggageState PassengerModel;
        Integer PassengerIndex;
        FlightPassengersFragment flightPassengersFragment;
        switch (sourceId) {
            case 1:
                PassengerIndex = this.passengerCount;
                flightPassengersFragment = this.fragment;
                PassengerModel = this.viewModel;
                if (flightPassengersFragment != null) {
                    PassengerGender = "M";
                    flightPassengersFragment.onGenderChecked(callbackArg_1, PassengerModel, PassengerGender, PassengerIndex);
                }
                return;
            case 2:
                PassengerIndex = this.passengerCount;
                flightPassengersFragment = this.fragment;
                PassengerModel = this.viewModel;
                if (flightPassengersFragment != null) {
                    PassengerGender = "F";
                    flightPassengersFragment.onGenderChecked(callbackArg_1, PassengerModel, PassengerGender, PassengerIndex);
                }
                return;
        }
    }

    public void setFragment(@Nullable FlightPassengersFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPassengerModel(@Nullable PassengerBaggageState PassengerModel) {
        this.viewModel = PassengerModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Bit 1 appears in no tested mask; the index reaches the fragment only through
     * onCheckedChanged.
     */
    public void setPassengerIndex(@Nullable Integer PassengerIndex) {
        this.passengerCount = PassengerIndex;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags;
        synchronized (this) {
            DirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PassengerBaggageState PassengerModel = this.viewModel;
        boolean NotAdultPassenger = false;
        boolean AdultPassenger;
        boolean GenderMale;
        boolean GenderFemale;
        // Mask 10 is bits 2 and 8. Example: title "F" on an adult passenger gives GenderFemale
        // true, GenderMale false, AdultPassenger true and NotAdultPassenger false. A null model or
        // any other title leaves both radios unchecked and AdultPassenger false.
        if ((DirtyFlags & 10) != 0L) {
            String PassengerGender;
            if (PassengerModel != null) {
                AdultPassenger = PassengerModel.isAdultPassenger();
                PassengerGender = PassengerModel.getPassengerTitle();
            } else {
                PassengerGender = null;
                AdultPassenger = false;
            }

            NotAdultPassenger = !AdultPassenger;
            if (PassengerGender != null) {
                GenderMale = PassengerGender.equals("M");
                GenderFemale = PassengerGender.equals("F");
            } else {
                GenderFemale = false;
                GenderMale = false;
            }
        } else {
            // Outside mask 10 these defaults are never applied, since the matching view block is
            // skipped.
            GenderFemale = false;
            AdultPassenger = false;
            GenderMale = false;
        }

        if ((DirtyFlags & 10) != 0L) {
            ViewBindings.setVisibleOrGone(this.checkIconOne, NotAdultPassenger);
            ViewBindings.setVisibleOrGone(this.checkIconTwo, AdultPassenger);
            CompoundButtonBindings.setChecked(this.femaleGender, GenderFemale);
            CompoundButtonBindings.setChecked(this.manGender, GenderMale);
        }

        // On the first pass, the checked states above are set before these listeners are
        // installed.
        if ((DirtyFlags & 8) != 0L) {
            CompoundButtonBindings.setListeners(this.femaleGender, this.mCallback81, null);
            CompoundButtonBindings.setListeners(this.manGender, this.mCallback80, null);
        }
    }
}
