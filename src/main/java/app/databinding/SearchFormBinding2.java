/*
 * Two-way binds three radio buttons to the ObservableBoolean selection flags of a
 * PassengerCountViewModel held in searchType, and passes its isInternational value to
 * ViewBindings.setShownOrHidden for radioFirst. Model to view: setSearchType and the three
 * registered flags set bits in dirtyFlags and request a rebind, and executeBindings reads only the
 * flags whose bits are set and calls setChecked. View to model: three InverseBindingListener
 * objects, installed on the first full pass, copy each button's checked state back into its flag.
 * The counters, labels, radio group and help button are only located and handed to
 * PassengerCounterBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;
import com.pelrilio.android.dornenex.ui.views.CounterView;

/**
 * Two-way binds the business, economy and comfort RadioButtons to ObservableBoolean fields of
 * PassengerCountViewModel. Dirty bits: 0x1 is businessSelected, 0x2 is economySelected, 0x4 is
 * comfortSelected, 0x8 is searchType and 0x10 is a full rebind.
 * The base holds the buttons by slot: radioSecond (binding_1) economy, radioFirst (binding_2) comfort, radioThird (binding_3) business.
 */
public class SearchFormBinding2 extends PassengerCounterBinding2 {

        /**
         * Passed to mapBindings as the included-layouts table; null means the layout includes no
         * other layouts.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts searchFormModel;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            searchFormModel = null;
            // Slots 4 to 14 are found by id; slots 1 to 3 hold the radio buttons, matched through
            // their binding tags, and slot 0 is the root, hence fifteen entries in mapBindings.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.root_layout, 4);
            sViewsWithIds.put(R.id.tv_title, 5);
            sViewsWithIds.put(R.id.icon_view_5, 6);
            sViewsWithIds.put(R.id.label_second, 7);
            sViewsWithIds.put(R.id.counter_adults, 8);
            sViewsWithIds.put(R.id.counter_children, 9);
            sViewsWithIds.put(R.id.counter_infants, 10);
            sViewsWithIds.put(R.id.counter_layout, 11);
            sViewsWithIds.put(R.id.label_first, 12);
            sViewsWithIds.put(R.id.radio_group, 13);
            sViewsWithIds.put(R.id.help_button, 14);
        }
        /**
         * Runs when radioThird's checked state changes, once setListeners has installed it; if
         * searchType or its businessSelected flag is null, the tap is not written back and the
         * model keeps its old value.
         */
        private InverseBindingListener checkBoxListener1 = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of searchType.businessSelected.get()
                //         is searchType.businessSelected.set((boolean) callbackArg_0)
                boolean callbackArg_0 = radioThird.isChecked();
                boolean bindingViewModelBusinessSelectedJavaLangObjectNull = false;
                // searchType.businessSelected
                ObservableBoolean bindingViewModelBusinessSelected = null;
                // searchType
                PassengerCountViewModel bindingViewModel = searchType;

                bindingViewModelBusinessSelectedJavaLangObjectNull = (bindingViewModel) != (null);
                if (bindingViewModelBusinessSelectedJavaLangObjectNull) {
                    bindingViewModelBusinessSelected = bindingViewModel.getBusinessSelected();
                    bindingViewModelBusinessSelectedJavaLangObjectNull = (bindingViewModelBusinessSelected) != (null);
                }

                if (bindingViewModelBusinessSelectedJavaLangObjectNull) {
                    // ObservableBoolean.set notifies only when the value differs, and the
                    // resulting pass calls setChecked with the state the button already shows,
                    // which the adapter skips, so the round trip ends there.
                    bindingViewModelBusinessSelected.set(((callbackArg_0) ? (true) : (false)));
                }
            }
        };
        /**
         * Same as the business listener, for radioSecond and economySelected.
         */
        private InverseBindingListener checkBoxListener2 = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of searchType.economySelected.get()
                //         is searchType.economySelected.set((boolean) callbackArg_0)
                boolean callbackArg_0 = radioSecond.isChecked();
                boolean bindingViewModelEconomySelectedJavaLangObjectNull = false;
                // searchType.economySelected
                ObservableBoolean bindingViewModelEconomySelected = null;
                // searchType
                PassengerCountViewModel bindingViewModel = searchType;

                bindingViewModelEconomySelectedJavaLangObjectNull = (bindingViewModel) != (null);
                if (bindingViewModelEconomySelectedJavaLangObjectNull) {
                    bindingViewModelEconomySelected = bindingViewModel.getEconomySelected();
                    bindingViewModelEconomySelectedJavaLangObjectNull = (bindingViewModelEconomySelected) != (null);
                }

                if (bindingViewModelEconomySelectedJavaLangObjectNull) {
                    bindingViewModelEconomySelected.set(((callbackArg_0) ? (true) : (false)));
                }
            }
        };
        /**
         * Same as the business listener, for radioFirst and comfortSelected.
         */
        private InverseBindingListener checkBoxListener3 = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of searchType.comfortSelected.get()
                //         is searchType.comfortSelected.set((boolean) callbackArg_0)
                boolean callbackArg_0 = radioFirst.isChecked();
                boolean bindingViewModelComfortSelectedJavaLangObjectNull = false;
                // searchType.comfortSelected
                ObservableBoolean bindingViewModelComfortSelected = null;
                // searchType
                PassengerCountViewModel bindingViewModel = searchType;

                bindingViewModelComfortSelectedJavaLangObjectNull = (bindingViewModel) != (null);
                if (bindingViewModelComfortSelectedJavaLangObjectNull) {
                    bindingViewModelComfortSelected = bindingViewModel.getComfortSelected();
                    bindingViewModelComfortSelectedJavaLangObjectNull = (bindingViewModelComfortSelected) != (null);
                }

                if (bindingViewModelComfortSelectedJavaLangObjectNull) {
                    bindingViewModelComfortSelected.set(((callbackArg_0) ? (true) : (false)));
                }
            }
        };
        /**
         * Root from slot 0, kept so its tag can be cleared.
         */
        private final ConstraintLayout rootLayout12;

        /**
         * Every bit is set until invalidateAll replaces it with 0x10 at the end of construction;
         * every access holds this object's monitor.
         */
        private long dirtyFlags = -1L;
        public SearchFormBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, searchFormModel, sViewsWithIds));
        }
        private SearchFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Three local fields for the three ObservableBoolean registrations: slot 0
            // businessSelected, 1 economySelected, 2 comfortSelected. Array slots 2, 1 and 3 hold
            // the radio buttons, and their order here decides which base field each lands in.
            super(bindingComponent, root, 3
                    , (ImageView) bindings[6]
                    , (RadioButton) bindings[2]
                    , (RadioButton) bindings[1]
                    , (RadioButton) bindings[3]
                    , (CounterView) bindings[8]
                    , (CounterView) bindings[9]
                    , (CounterView) bindings[10]
                    , (LinearLayout) bindings[11]
                    , (TextView) bindings[12]
                    , (IconicsButton) bindings[14]
                    , (TextView) bindings[7]
                    , (ConstraintLayout) bindings[4]
                    , (RadioGroup) bindings[13]
                    , (TextView) bindings[5]
                    );
            // Clears the binding tags mapBindings read for the three buttons and, below, the root.
            this.radioThird.setTag(null);
            this.radioSecond.setTag(null);
            this.radioFirst.setTag(null);
            this.rootLayout12 = (ConstraintLayout) bindings[0];
            this.rootLayout12.setTag(null);
            setRootTag(root);
            invalidateAll();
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
                // 0x10 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                dirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // localFieldId is the slot used in updateRegistration: case 0 sets 0x1, 1 sets 0x2, 2
            // sets 0x4, and any other slot returns false.
            switch (localFieldId) {
                case 0 :
                {
                    return onChangeCheckedFlag1((ObservableBoolean) object, fieldId);
                }
                case 1 :
                {
                    return onChangeCheckedFlag2((ObservableBoolean) object, fieldId);
                }
                case 2 :
                {
                    return onChangeCheckedFlag3((ObservableBoolean) object, fieldId);
                }
            }
            return false;
        }
        private boolean onChangeCheckedFlag1(ObservableBoolean checkedFlag1, int fieldId) {
            // Only fieldId 0 counts as a change of the flag; returning true makes ViewDataBinding
            // schedule a rebind, while other ids return false and leave the flags alone.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeCheckedFlag2(ObservableBoolean checkedFlag2, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeCheckedFlag3(ObservableBoolean checkedFlag3, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only id 139 is accepted and the value must be a PassengerCountViewModel or the
                // cast throws ClassCastException; other ids return false and change nothing.
                if (139 == variableId) {
                    setSearchType((PassengerCountViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void setSearchType(@Nullable PassengerCountViewModel SearchType) {
            this.searchType = SearchType;
            synchronized(this) {
                // Bit 0x8 is in every model-reading mask (0x19, 0x1a, 0x1c, 0x18), so the next
                // pass reads all three flags again, re-registers them against the new model and
                // re-reads isInternational.
                dirtyFlags |= 0x8L;
            }
            // Tells observers of this binding that variable 139 changed, the same id setVariable
            // routes here.
            notifyPropertyChanged(139);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot and clear in one locked step, so a flag that changes during the pass sets
            // new bits and gets another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // searchType.businessSelected.get()
            boolean bindingViewModelBusinessSelectedGet = false;
            // searchType.economySelected.get()
            boolean bindingViewModelEconomySelectedGet = false;
            // searchType.comfortSelected.get()
            boolean bindingViewModelComfortSelectedGet = false;
            // searchType.isInternational
            boolean bindingViewModelIsInternational = false;
            // searchType
            PassengerCountViewModel bindingViewModel = searchType;

            // Example: tapping economy sets economySelected, so only 0x2 is set; the 0x1a block
            // re-reads that flag and only radioSecond is updated, while isInternational and the
            // other flags are left alone.
            if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableBoolean bindingViewModelBusinessSelected = null;
                    if (bindingViewModel != null) {
                        // read searchType.businessSelected
                        bindingViewModelBusinessSelected = bindingViewModel.getBusinessSelected();
                    }
                    // Slot 0 ties businessSelected to onFieldChange case 0; registering null, when
                    // there is no model or no flag, drops the observer from the previous model's
                    // flag.
                    updateRegistration(0, bindingViewModelBusinessSelected);
                    if (bindingViewModelBusinessSelected != null) {
                        // read searchType.businessSelected.get()
                        bindingViewModelBusinessSelectedGet = bindingViewModelBusinessSelected.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean bindingViewModelEconomySelected = null;
                    if (bindingViewModel != null) {
                        // read searchType.economySelected
                        bindingViewModelEconomySelected = bindingViewModel.getEconomySelected();
                    }
                    // Slot 1 ties economySelected to onFieldChange case 1, with the same null
                    // rule.
                    updateRegistration(1, bindingViewModelEconomySelected);
                    if (bindingViewModelEconomySelected != null) {
                        // read searchType.economySelected.get()
                        bindingViewModelEconomySelectedGet = bindingViewModelEconomySelected.get();
                    }
                }
                // isInternational is a plain value with no registration, so a change to it reaches
                // radioFirst only after setSearchType or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0 && bindingViewModel != null) {
                    // read searchType.isInternational
                    bindingViewModelIsInternational = bindingViewModel.isInternational();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean bindingViewModelComfortSelected = null;
                    if (bindingViewModel != null) {
                        // read searchType.comfortSelected
                        bindingViewModelComfortSelected = bindingViewModel.getComfortSelected();
                    }
                    // Slot 2 ties comfortSelected to onFieldChange case 2, with the same null
                    // rule.
                    updateRegistration(2, bindingViewModelComfortSelected);
                    if (bindingViewModelComfortSelected != null) {
                        // read searchType.comfortSelected.get()
                        bindingViewModelComfortSelectedGet = bindingViewModelComfortSelected.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no model the read is skipped and false is applied, unchecking the button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioThird, bindingViewModelBusinessSelectedGet);
        }
        // Inverse listeners go in once, on a full rebind. They read searchType when fired, so a
        // new model needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioThird, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxListener1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioSecond, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxListener2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFirst, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxListener3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSecond, bindingViewModelEconomySelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFirst, bindingViewModelComfortSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model, false is passed for radioFirst.
            ViewBindings.setShownOrHidden(this.radioFirst, bindingViewModelIsInternational);
        }
    }
}
