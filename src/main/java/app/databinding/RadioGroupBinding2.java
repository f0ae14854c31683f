/*
 * Keeps three radio buttons of a RadioGroup in step with a PassengerCountViewModel.
 * executeBindings reads three ObservableBooleans from the model, registers them as observed fields
 * 0, 1 and 2, and writes their values into the buttons, while three inverse listeners push user
 * changes back. When a registered boolean changes, onFieldChange sets its dirty bit and a rebind
 * follows. setSearchModel sets the model bit, which refetches all three booleans and the
 * international flag. The listeners are attached only on a full rebind, which the constructor
 * triggers through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.utils.ViewBindings;

/**
 * Three radio buttons bound both ways to three ObservableBooleans. The pairing is crossed and must
 * match in both directions: firstRadio with economySelected, secondRadio with businessSelected,
 * thirdRadio with comfortSelected. Dirty bits: 0x1 businessSelected, 0x2 comfortSelected, 0x4
 * economySelected, 0x8 searchModel, 0x10 full rebind.
 */
public class RadioGroupBinding2 extends RadioGroupBinding {

    /**
     * No includes and no id table, so mapBindings fills the four slots, the group and its three
     * buttons, without viewIdMap.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * Starts at -1 and is replaced by 0x10 in invalidateAll; the other bits are ORed in as changes
     * arrive.
     */
    private long dirtyFlags;
    @NonNull
    private final RadioButton firstRadio;
    @NonNull
    private final RadioButton secondRadio;
    @NonNull
    private final RadioButton thirdRadio;
    /**
     * Copies firstRadio's checked state into economySelected. It does nothing while the model or
     * that boolean is null.
     */
    private InverseBindingListener firstRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = firstRadio.isChecked();
            PassengerCountViewModel searchModel = RadioGroupBinding2.this.searchModel;
            if (searchModel != null) {
                final ObservableBoolean firstSetter = searchModel.getEconomySelected();
                if (firstSetter != null) {
                    // If the value actually changed, the boolean notifies its observers, which
                    // marks 0x4 dirty and rebinds firstRadio to the value just written.
                    firstSetter.set(checked);
                }
            }
        }
    };
    /**
     * Copies secondRadio's checked state into businessSelected, with the same null checks.
     */
    private InverseBindingListener secondRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = secondRadio.isChecked();
            PassengerCountViewModel searchModel = RadioGroupBinding2.this.searchModel;
            if (searchModel != null) {
                final ObservableBoolean firstSetter = searchModel.getBusinessSelected();
                if (firstSetter != null) {
                    firstSetter.set(checked);
                }
            }
        }
    };
    /**
     * Copies thirdRadio's checked state into comfortSelected, with the same null checks.
     */
    private InverseBindingListener thirdRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = thirdRadio.isChecked();
            PassengerCountViewModel searchModel = RadioGroupBinding2.this.searchModel;
            if (searchModel != null) {
                final ObservableBoolean firstSetter = searchModel.getComfortSelected();
                if (firstSetter != null) {
                    firstSetter.set(checked);
                }
            }
        }
    };

    public RadioGroupBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RadioGroup, and 1 to 3 are the buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so a full
            // rebind recomputes everything and also attaches the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 businessSelected, 1
        // comfortSelected and 2 economySelected.
        switch (localFieldId) {
        	case 0: {
        		return onChangeFlagFirst((androidx.databinding.ObservableBoolean) object, fieldId);
        	}
        	case 1: {
        		return onChangeFlagSecond((androidx.databinding.ObservableBoolean) object, fieldId);
        	}
        	case 2: {
        		return onChangeFlagThird((androidx.databinding.ObservableBoolean) object, fieldId);
        	}
        }
        return false;
    }
    private boolean onChangeFlagFirst(androidx.databinding.ObservableBoolean FlagFirst, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. Returning true tells the
        // framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagSecond(androidx.databinding.ObservableBoolean FlagSecond, int fieldId) {
        // Same rule as above for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagThird(androidx.databinding.ObservableBoolean FlagThird, int fieldId) {
        // Same rule as above for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object variable) {
        boolean variableSet = true;
        // 139 selects searchModel; any other id returns false.
        if (139 == variableId) {
            setSearchModel((com.pelrilio.android.dornenex.features.search.PassengerCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable PassengerCountViewModel searchModel) {

        // Bit 0x8 is in every computation mask, so a new model refetches all three booleans and
        // isInternational. The listeners are not reattached, because they read searchModel each
        // time they fire.
        this.searchModel = searchModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flagFirst = false;
        boolean sIsInternational = false;
        boolean flagSecond = false;
        boolean flagThird = false;
        androidx.databinding.ObservableBoolean searchModelFlagFirst = null;
        androidx.databinding.ObservableBoolean searchModelFlagSecond = null;
        androidx.databinding.ObservableBoolean searchModelFlagThird = null;
        PassengerCountViewModel searchModel = this.searchModel;
        // 0x1f is the union of all bits, and the inner masks pick what each value depends on. For
        // example, flags of 0x2 (comfort changed) match only 0x1a, so only comfortSelected is
        // reread and only thirdRadio is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (searchModel != null) {
                    searchModelFlagFirst = searchModel.getBusinessSelected();
                }
                // Runs even when the model or the boolean is null, so whatever slot 0 observed
                // before is replaced, with nothing when the value is null.
                updateRegistration(0, searchModelFlagFirst);
                if (searchModelFlagFirst != null) {
                    flagFirst = searchModelFlagFirst.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (searchModel != null) {
                    // isInternational is a plain getter that is not observed, so it refreshes only
                    // on a new model or a full rebind.
                    sIsInternational = searchModel.isInternational();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (searchModel != null) {
                    searchModelFlagSecond = searchModel.getComfortSelected();
                }
                updateRegistration(1, searchModelFlagSecond);
                if (searchModelFlagSecond != null) {
                    flagSecond = searchModelFlagSecond.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (searchModel != null) {
                    searchModelFlagThird = searchModel.getEconomySelected();
                }
                updateRegistration(2, searchModelFlagThird);
                if (searchModelFlagThird != null) {
                    flagThird = searchModelFlagThird.get();
                }
            }
        }
        // A null model or boolean leaves flagThird false, so firstRadio is set unchecked.
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, flagThird);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only when bit 0x10 is set, which happens through invalidateAll.
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, firstRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, secondRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdRadio, null, thirdRadioListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, flagFirst);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, flagSecond);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model the flag stays false before it is passed to the visibility helper.
            ViewBindings.setShownOrHidden(this.thirdRadio, sIsInternational);
        }
    }
    private RadioGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields and matches registration slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.RadioGroup) bindings[0]
            );
        // -1 marks everything dirty until invalidateAll below narrows it.
        this.dirtyFlags = -1;
        this.firstRadio = (RadioButton) bindings[1];
        this.firstRadio.setTag(null);
        this.secondRadio = (RadioButton) bindings[2];
        this.secondRadio.setTag(null);
        this.thirdRadio = (RadioButton) bindings[3];
        this.thirdRadio.setTag(null);
        // optionGroup is the superclass field for slot 0, the root RadioGroup.
        this.optionGroup.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which binds the checked states and attaches the three
        // listeners.
        invalidateAll();
    }


}
