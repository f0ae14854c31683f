/*
 * Two-way binds the PassportViewModel held in formData to three text inputs and sends clicks on
 * two of them to the view model. setFormData stores the model and sets bit 0x8. executeBindings
 * then reads the three LiveData values again and re-registers each LiveData under local ids 0 to
 * 2, so their changes come back through onFieldChange as bits 0x1, 0x2 and 0x4. It then pushes the
 * values into the views. Text watchers and throttled click listeners are installed only when the
 * full-invalidation bit 0x10 is set, which invalidateAll does from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import com.dornenex.model.entity.Country;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;
import app.passenger.details.PassportViewModel;

/**
 * Binds a PassportViewModel to three inputs. nameEditText shows the country name, emailEditText the
 * passport number and nameEditText1 the expiration date. Each input writes its edits back through an
 * InverseBindingListener.
 */
public class CountryFieldsBinding extends CardFormBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_title, 4);
        sViewsWithIds.put(R.id.fragment_add_mile_card_view5, 5);
        sViewsWithIds.put(R.id.email_text_input_layout, 6);
        sViewsWithIds.put(R.id.name_text_input_layout, 7);
        sViewsWithIds.put(R.id.name_text_input_layout1, 8);
        sViewsWithIds.put(R.id.pay_btn, 9);
        sViewsWithIds.put(R.id.fragment_add_mile_card_view8, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Both callbacks are created in the constructor and handed to ThrottledClickListener in
     * executeBindings. Each ClickHandler passes its id back to onClick as sourceId.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    /**
     * Bits 0x1 to 0x4 track the three LiveData fields, 0x8 tracks the formData variable and 0x10
     * marks a full invalidation. -1 makes the first pass bind everything.
     */
    private long dirtyFlags = -1L;
    // Writes the edited text back into the name of the selected country
    private InverseBindingListener countryTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed name is set on the Country object itself rather than through setValue on
            // its LiveData.
            String name = TextViewBindingAdapter.getTextString(nameEditText);
            PassportViewModel passengerViewModel = formData;
            if (passengerViewModel != null) {
                LiveData passengerViewModelCountry = passengerViewModel.getCountry();
                if (passengerViewModelCountry != null) {
                    Country country = (Country) passengerViewModelCountry.getValue();
                    if (country != null) {
                        country.setName(name);
                    }
                }
            }
        }
    };
    /**
     * Copies emailEditText's text into the view model's passport number through q. Does nothing
     * while formData or the LiveData is null.
     */
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String surname = TextViewBindingAdapter.getTextString(emailEditText);
            PassportViewModel passengerViewModel = formData;
            if (passengerViewModel != null) {
                MutableLiveData<String> passengerViewModelPassportNumber = passengerViewModel.getPassportNumber();
                if (passengerViewModelPassportNumber != null) {
                    // LiveData.setValue must run on the main thread, and the text watcher is
                    // called there as the user types. The new value then reaches onFieldChange as
                    // bit 0x1.
                    passengerViewModelPassportNumber.setValue(surname);
                }
            }
        }
    };
    /**
     * Copies nameEditText1's text into the view model's expiration date through q, with the same null
     * checks.
     */
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(nameEditText1);
            PassportViewModel passengerViewModel = formData;
            if (passengerViewModel != null) {
                MutableLiveData<String> passengerViewModelExpirationDate = passengerViewModel.getExpirationDate();
                if (passengerViewModelExpirationDate != null) {
                    passengerViewModelExpirationDate.setValue(email);
                }
            }
        }
    };

    public CountryFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 3 are the tagged edit texts, and 4 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CountryFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. It matches ids 0 to 2, which onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[10]
            , (EnBtn) bindings[9]
            , (FixedTextInputEditText) bindings[2]
            , (FixedTextInputEditText) bindings[1]
            , (AppCompatImageButton) bindings[5]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[7]
            , (FixedTextInputEditText) bindings[3]
            , (TextInputLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.nameEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText1.setTag(null);
        setRootTag(root);
        mCallback7 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but it is part of each of the 0x19, 0x1a and 0x1c masks. A
                // full invalidation therefore refreshes all three texts as well as reinstalling
                // the listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 211 is the binding id for formData, the same id setFormData passes to
            // notifyPropertyChanged. Every other id returns false.
            if (211 == variableId) {
                setFormData((PassportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormData(@Nullable PassportViewModel FormData) {
        this.formData = FormData;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new model causes every LiveData to be read
            // and registered again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts depend on executeBindings registering the passport number as
                // id 0, the expiration date as 1 and the country as 2.
                return onChangeFormDataPassportNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFormDataExpirationDate((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFormDataCountry((MutableLiveData<Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormDataPassportNumber(MutableLiveData<String> FormDataPassportNumber, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true after setting bit 0x1 makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDataExpirationDate(MutableLiveData<String> FormDataExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDataCountry(MutableLiveData<Country> FormDataCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PassportViewModel formData = this.formData;
        String formDataPassportNumberValue;
        String formDataExpirationDateValue;
        String formDataCountryGetValueName;

        // 0x1f covers every bit. When none is set, nothing is read and the three values stay null,
        // and every setter below is skipped by its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a new passport number sets only 0x1, so 0x19 matches and this block runs.
            // 0x1a and 0x1c do not match, so the expiration date and country are neither read nor
            // written.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> formDataPassportNumber = null;
                if (formData != null) {
                    formDataPassportNumber = formData.getPassportNumber();
                }
                // Registering even a null LiveData replaces whatever id 0 observed before, so the
                // previous model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, formDataPassportNumber);
                if (formDataPassportNumber != null) {
                    formDataPassportNumberValue = formDataPassportNumber.getValue();
                } else {
                    formDataPassportNumberValue = null;
                }
            } else {
                formDataPassportNumberValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> formDataExpirationDate = null;
                if (formData != null) {
                    formDataExpirationDate = formData.getExpirationDate();
                }
                updateLiveDataRegistration(1, formDataExpirationDate);
                if (formDataExpirationDate != null) {
                    formDataExpirationDateValue = formDataExpirationDate.getValue();
                } else {
                    formDataExpirationDateValue = null;
                }
            } else {
                formDataExpirationDateValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData formDataCountry = null;
                if (formData != null) {
                    formDataCountry = formData.getCountry();
                }
                updateLiveDataRegistration(2, formDataCountry);
                Country formDataCountryGetValue = null;
                if (formDataCountry != null) {
                    // The raw LiveData from getCountry needs this cast to Country.
                    formDataCountryGetValue = (Country) formDataCountry.getValue();
                }
                if (formDataCountryGetValue != null) {
                    formDataCountryGetValueName = formDataCountryGetValue.getName();
                } else {
                    formDataCountryGetValueName = null;
                }
            } else {
                formDataCountryGetValueName = null;
            }
        } else {
            formDataCountryGetValueName = null;
            formDataPassportNumberValue = null;
            formDataExpirationDateValue = null;
        }
        // Listeners are set once per full invalidation, not on each value change, because the
        // watchers and onClick read formData at the time they run.
        if ((dirtyFlags & 0x10L) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.nameEditText, this.mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, countryTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, phoneTextWatcher);
            ThrottledClickListener.setThrottledClickListener(this.nameEditText1, this.mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText1, null, null, null, emailTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText skips text that is unchanged, so writing back the
            // value the user just typed does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.nameEditText, formDataCountryGetValueName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, formDataPassportNumberValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText1, formDataExpirationDateValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        PassportViewModel formData = this.formData;
        if (formData != null) {
            // Source 1 is mCallback6 on nameEditText and calls onCountryClick. Source 2 is mCallback7
            // on nameEditText1 and calls onExpirationClick. Clicks are dropped while formData is
            // null.
            switch(sourceId) {
                case 1: {
                    formData.onCountryClick();
                    break;
                }
                case 2: {
                    formData.onExpirationClick();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): formData.passportNumber
        flag 1 (0x2L): formData.expirationDate
        flag 2 (0x4L): formData.country
        flag 3 (0x8L): formData
        flag 4 (0x10L): null
    flag mapping end*/
}
