/*
 * Keeps a payment form's views in step with a BusInstallmentViewModel in both directions. The
 * constructor resolves the inflated view tree into a 21-slot array, hands most of the views and
 * three included bindings to the parent type, and calls invalidateAll so that the first
 * executeBindings pass writes every view. Observed LiveData holders and the included bindings
 * report changes through onFieldChange, which sets one bit per source in mDirtyFlags and requests
 * a rebind; setPassengerInfo does the same with its own bit. executeBindings takes and clears
 * those bits under the object lock, reads only the values whose bits are set, pushes them into the
 * views, and then runs the included bindings. Inverse listeners copy user edits back into the view
 * model's MutableLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bus.BaseViewModel;
import app.bus.BusInstallmentViewModel;
import app.binding.utils.ViewBindings;

import com.pelrilio.android.dornenex.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentFormBinding9 extends PassengerFormBinding3  {

    /**
     * Describes the three layouts included under the root at slot 0. Their bindings land in slots
     * 13, 14 and 15 of the 21-slot array the constructor builds, which is why those slots are cast
     * to binding types rather than to views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id instead of by tag. Each id maps to the array slot, 16 to
     * 20, that the private constructor reads it from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[] {"layout_bus_use_en_wallet_points", "layout_installement_combo", "layout_payment_user_agreement"},
                new int[] {13, 14, 15},
                new int[] {R.layout.layout_bus_use_en_wallet_points, R.layout.layout_installement_combo, R.layout.layout_payment_user_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_option_line_1, 16);
        sViewsWithIds.put(R.id.layout_installment_months_spinner, 17);
        sViewsWithIds.put(R.id.layout_installment_quota_spinner, 18);
        sViewsWithIds.put(R.id.installmentFooter, 19);
        sViewsWithIds.put(R.id.ic_pos, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden by executeBindings according to whether the card number has fewer than seven
     * characters.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Bound both ways to termsAccepted. executeBindings sets its checked state, and
     * mboundView11androidCheckedAttrChanged writes the user's changes back to the model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView11;
    /**
     * Shows the expiryError text, and executeBindings passes its visibility flag as true only
     * while that value is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * One bit per source, as the flag mapping at the end of the class lists. Every read and write
     * of this field happens inside synchronized(this), so the change handlers, the setters and
     * executeBindings cannot interleave their updates. The -1 starting value is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 21-element array, using the slots declared in
     * sIncludes and sViewsWithIds plus the layout's own tags. The private constructor then casts
     * each slot to the type it expects.
     */
    public PaymentFormBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PaymentFormBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids, 0 to 15, that onFieldChange can receive. The
        // remaining arguments must follow the parent constructor's order, so each slot index here
        // has to match the layout.
        super(bindingComponent, root, 16
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[2]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (SingleTextBinding5) bindings[15]
            , (CheckableItemBindingBase) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (InputFieldBinding2) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that was used to locate each bound view while the array was being built.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.nationalityLabel.setTag(null);
        this.birthDateLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.passport.setTag(null);
        this.genderLabel.setTag(null);
        // Makes this binding the container of each included binding, so that they are tied to this
        // one.
        this.setContainedBinding(this.passportNumberSelector);
        this.setContainedBinding(this.countrySelector);
        this.setContainedBinding(this.documentTypeSelector);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.organization.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks every source dirty and schedules the first full pass. Without this call the views
        // would stay empty until some observed value changed.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40000. That bit is part of every mask tested in executeBindings;
     * for example, 0x60200 is 0x40000 | 0x20000 | 0x200. One pass therefore rewrites every view,
     * and it is also the only bit that attaches the text watchers and checkbox listener. The
     * included bindings are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        countrySelector.invalidateAll();
        documentTypeSelector.invalidateAll();
        passportNumberSelector.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its three included bindings has unprocessed changes.
     * Its own bits are checked under the lock first, then each child in turn; the result is false
     * only when all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countrySelector.hasPendingBindings()) {
            return true;
        }
        if (documentTypeSelector.hasPendingBindings()) {
            return true;
        }
        if (passportNumberSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to each included binding, so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countrySelector.setLifecycleOwner(lifecycleOwner);
        documentTypeSelector.setLifecycleOwner(lifecycleOwner);
        passportNumberSelector.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable by its numeric id: 1 goes to setContactInfo and 211 goes to
     * setPassengerInfo. Any other id returns false, telling the caller that this layout has no
     * such variable. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setContactInfo((app.bus.BusPaymentFragment2) variable);
        }
        else if (211 == variableId) {
            setPassengerInfo((app.bus.BusInstallmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dispatches on the local id that the parent assigned to each registered observable. Ids 0 to
     * 15 match the first argument of the updateLiveDataRegistration calls in executeBindings and
     * the count of 16 passed to the parent constructor. An unknown id returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassengerInfoCardNumberError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassengerInfoExpiryYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePassengerInfoCardHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDateSelector((SingleTextBinding5) object, fieldId);
            case 4 :
                return onChangePassengerInfoPosWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePassengerInfoCvv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePassengerInfoCardHolderNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePassengerInfoPhoneHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePassengerInfoExpiryError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePassengerInfoCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePassengerInfoTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePassengerInfoCvvError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePassengerInfoCountrySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeCountrySelector((CheckableItemBindingBase) object, fieldId);
            case 14 :
                return onChangePassengerInfoExpiryMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePhoneSelector((InputFieldBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule. Only fieldId 0, the id that reports a change of
     * the whole observed value, sets the handler's bit and returns true so that a rebind is
     * scheduled; any other field id is ignored. This handler sets bit 0x1, which drives the
     * cardNumberError read and the birthDateLayout error.
     */
    private boolean onChangePassengerInfoCardNumberError(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoCardNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-reads expiryYear and rewrites genderLabel's text.
     */
    private boolean onChangePassengerInfoExpiryYear(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoExpiryYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-reads cardHolderName and rewrites emailInput's text.
     */
    private boolean onChangePassengerInfoCardHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoCardHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateSelector(SingleTextBinding5 DateSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-reads posWarning and rewrites organization's text.
     */
    private boolean onChangePassengerInfoPosWarning(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoPosWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which re-reads cvv and rewrites lastNameInput's text.
     */
    private boolean onChangePassengerInfoCvv(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoCvv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which re-reads cardHolderNameError and updates phoneLayout's error.
     */
    private boolean onChangePassengerInfoCardHolderNameError(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoCardHolderNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-reads phoneHasError and passes it to documentTypeSelector.
     */
    private boolean onChangePassengerInfoPhoneHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PassengerInfoPhoneHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which re-reads expiryError and updates both the text and the visibility of
     * mboundView5.
     */
    private boolean onChangePassengerInfoExpiryError(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoExpiryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which re-reads cardNumber and updates both firstNameInput and the visibility
     * flag of mboundView10.
     */
    private boolean onChangePassengerInfoCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which re-reads termsAccepted and sets the checkbox state.
     */
    private boolean onChangePassengerInfoTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PassengerInfoTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which re-reads cvvError and updates nationalityLabel's error.
     */
    private boolean onChangePassengerInfoCvvError(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoCvvError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which re-reads countrySelected and passes it to
     * countrySelector.setSelected.
     */
    private boolean onChangePassengerInfoCountrySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PassengerInfoCountrySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountrySelector(CheckableItemBindingBase CountrySelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000, which re-reads expiryMonth and rewrites passport's text.
     */
    private boolean onChangePassengerInfoExpiryMonth(androidx.lifecycle.MutableLiveData<java.lang.String> PassengerInfoExpiryMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneSelector(InputFieldBinding2 PhoneSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContactInfo(@Nullable app.bus.BusPaymentFragment2 ContactInfo) {

        this.contactInfo = ContactInfo;
    }
    /**
     * Replacing the model sets bit 0x20000, which is part of every mask in executeBindings. The
     * next pass therefore re-reads every value from the new model and moves each LiveData
     * registration to the new model's holders. With a null model, every read value stays at its
     * default (null, false or 0), so the country selector is set to GONE.
     */
    @Override
    public void setPassengerInfo(@Nullable app.bus.BusInstallmentViewModel PassengerInfo) {
        this.passengerInfo = PassengerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. All reads into locals happen first
     * and all view writes afterwards; each write uses the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerInfoExpiryYear = null;
        app.bus.BusInstallmentViewModel passengerInfo = this.passengerInfo;
        java.lang.String passengerInfoCardHolderNameError = null;
        boolean passengerInfoHasPosWarning = false;
        java.lang.String passengerInfoCardNumberError = null;
        java.lang.String passengerInfoCountryLabel = null;
        java.lang.String passengerInfoCvv = null;
        java.lang.String passengerInfoCardHolderName = null;
        java.lang.String passengerInfoExpiryMonth = null;
        java.lang.Boolean passengerInfoPhoneHasError = null;
        java.lang.String passengerInfoExpiryError = null;
        java.lang.String passengerInfoCardNumber = null;
        boolean passengerInfoTermsAccepted = false;
        java.lang.String passengerInfoCvvError = null;
        java.lang.Boolean passengerInfoCountrySelected = null;
        int passengerInfoCountryDependentViewVisibility = 0;
        boolean stringLengthNullPassengerInfoCardNumberLength7 = false;
        java.lang.String passengerInfoCountryDescription = null;
        java.lang.String passengerInfoPosWarning = null;
        boolean passengerInfoExpiryErrorNotNull = false;

        // 0x65ff7 is the union of every read section's mask: bits 0 to 2, 4 to 12 and 14, plus
        // 0x20000 and 0x40000. When none of these are set, all reads are skipped.
        if ((dirtyFlags & 0x65ff7L) != 0) {
                // hasPosWarning, countryLabel and countryDescription come from plain getters
                // rather than LiveData. They are therefore re-read only when the model is replaced
                // or everything is invalidated, which is what 0x60000 tests.
                if ((dirtyFlags & 0x60000L) != 0) {
                        if (passengerInfo != null) {
                            // read passengerInfo.hasPosWarning
                            passengerInfoHasPosWarning = passengerInfo.hasPosWarning();
                            // read passengerInfo.countryLabel
                            passengerInfoCountryLabel = passengerInfo.getCountryLabel();
                            // read passengerInfo.countryDescription
                            passengerInfoCountryDescription = passengerInfo.getCountryDescription();
                        }
                        // Records which branch the label took in bits 0x100000 and 0x80000 of the
                        // local copy only; mDirtyFlags is not changed.
                        if ((dirtyFlags & 0x60000L) != 0) {
                            if (passengerInfoCountryLabel == null) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // the country selector is hidden while there is no country label
                        passengerInfoCountryDependentViewVisibility = (passengerInfoCountryLabel == null) ? View.GONE : View.VISIBLE;
                }
                // Each LiveData section reads the holder from the model, and
                // updateLiveDataRegistration then moves the observer for that local id to the new
                // holder, or drops it when the holder is null. This is what lets later setValue
                // calls reach onFieldChange. The value stays null when either the model or the
                // holder is null.
                if ((dirtyFlags & 0x60001L) != 0) {
                        LiveData<java.lang.String> passengerInfoCardNumberErrorLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.cardNumberError
                            passengerInfoCardNumberErrorLiveData = passengerInfo.getCardNumberError();
                        }
                        updateLiveDataRegistration(0, passengerInfoCardNumberErrorLiveData);
                        if (passengerInfoCardNumberErrorLiveData != null) {
                            passengerInfoCardNumberError = passengerInfoCardNumberErrorLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                        LiveData<java.lang.String> passengerInfoExpiryYearLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.expiryYear
                            passengerInfoExpiryYearLiveData = passengerInfo.getExpiryYear();
                        }
                        updateLiveDataRegistration(1, passengerInfoExpiryYearLiveData);
                        if (passengerInfoExpiryYearLiveData != null) {
                            passengerInfoExpiryYear = passengerInfoExpiryYearLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                        LiveData<java.lang.String> passengerInfoCardHolderNameLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.cardHolderName
                            passengerInfoCardHolderNameLiveData = passengerInfo.getCardHolderName();
                        }
                        updateLiveDataRegistration(2, passengerInfoCardHolderNameLiveData);
                        if (passengerInfoCardHolderNameLiveData != null) {
                            passengerInfoCardHolderName = passengerInfoCardHolderNameLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        LiveData<java.lang.String> passengerInfoPosWarningLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.posWarning
                            passengerInfoPosWarningLiveData = passengerInfo.getPosWarning();
                        }
                        updateLiveDataRegistration(4, passengerInfoPosWarningLiveData);
                        if (passengerInfoPosWarningLiveData != null) {
                            passengerInfoPosWarning = passengerInfoPosWarningLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        LiveData<java.lang.String> passengerInfoCvvLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.cvv
                            passengerInfoCvvLiveData = passengerInfo.getCvv();
                        }
                        updateLiveDataRegistration(5, passengerInfoCvvLiveData);
                        if (passengerInfoCvvLiveData != null) {
                            passengerInfoCvv = passengerInfoCvvLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        LiveData<java.lang.String> passengerInfoCardHolderNameErrorLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.cardHolderNameError
                            passengerInfoCardHolderNameErrorLiveData = passengerInfo.getCardHolderNameError();
                        }
                        updateLiveDataRegistration(6, passengerInfoCardHolderNameErrorLiveData);
                        if (passengerInfoCardHolderNameErrorLiveData != null) {
                            passengerInfoCardHolderNameError = passengerInfoCardHolderNameErrorLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                        LiveData<java.lang.Boolean> passengerInfoPhoneHasErrorLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.phoneHasError
                            passengerInfoPhoneHasErrorLiveData = passengerInfo.getPhoneHasError();
                        }
                        updateLiveDataRegistration(7, passengerInfoPhoneHasErrorLiveData);
                        if (passengerInfoPhoneHasErrorLiveData != null) {
                            passengerInfoPhoneHasError = passengerInfoPhoneHasErrorLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                        LiveData<java.lang.String> passengerInfoExpiryErrorLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.expiryError
                            passengerInfoExpiryErrorLiveData = passengerInfo.getExpiryError();
                        }
                        updateLiveDataRegistration(8, passengerInfoExpiryErrorLiveData);
                        if (passengerInfoExpiryErrorLiveData != null) {
                            passengerInfoExpiryError = passengerInfoExpiryErrorLiveData.getValue();
                        }
                        // Only null counts as absent here, so an empty string still yields true
                        // and is passed on as the visibility flag for mboundView5.
                        passengerInfoExpiryErrorNotNull = passengerInfoExpiryError != null;
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        LiveData<java.lang.String> passengerInfoCardNumberLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.cardNumber
                            passengerInfoCardNumberLiveData = passengerInfo.getCardNumber();
                        }
                        updateLiveDataRegistration(9, passengerInfoCardNumberLiveData);
                        if (passengerInfoCardNumberLiveData != null) {
                            passengerInfoCardNumber = passengerInfoCardNumberLiveData.getValue();
                        }
                        // A null card number counts as length 0. For null, "" or "123456" (six
                        // characters) the flag is true; for "1234567" it is false. The flag is
                        // then passed to setVisibleOrGone for mboundView10.
                        stringLengthNullPassengerInfoCardNumberLength7 = ((passengerInfoCardNumber != null) ? passengerInfoCardNumber.length() : 0) < 7;
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        LiveData<java.lang.Boolean> passengerInfoTermsAcceptedLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.termsAccepted
                            passengerInfoTermsAcceptedLiveData = passengerInfo.getTermsAccepted();
                        }
                        updateLiveDataRegistration(10, passengerInfoTermsAcceptedLiveData);
                        // safeUnbox turns a null Boolean into false, as it does when the holder or
                        // the model is missing, so the checkbox is unchecked until a value is set.
                        passengerInfoTermsAccepted = safeUnbox((passengerInfoTermsAcceptedLiveData != null) ? passengerInfoTermsAcceptedLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        LiveData<java.lang.String> passengerInfoCvvErrorLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.cvvError
                            passengerInfoCvvErrorLiveData = passengerInfo.getCvvError();
                        }
                        updateLiveDataRegistration(11, passengerInfoCvvErrorLiveData);
                        if (passengerInfoCvvErrorLiveData != null) {
                            passengerInfoCvvError = passengerInfoCvvErrorLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x61000L) != 0) {
                        LiveData<java.lang.Boolean> passengerInfoCountrySelectedLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.countrySelected
                            passengerInfoCountrySelectedLiveData = passengerInfo.getCountrySelected();
                        }
                        updateLiveDataRegistration(12, passengerInfoCountrySelectedLiveData);
                        if (passengerInfoCountrySelectedLiveData != null) {
                            passengerInfoCountrySelected = passengerInfoCountrySelectedLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                        LiveData<java.lang.String> passengerInfoExpiryMonthLiveData = null;
                        if (passengerInfo != null) {
                            // read passengerInfo.expiryMonth
                            passengerInfoExpiryMonthLiveData = passengerInfo.getExpiryMonth();
                        }
                        updateLiveDataRegistration(14, passengerInfoExpiryMonthLiveData);
                        if (passengerInfoExpiryMonthLiveData != null) {
                            passengerInfoExpiryMonth = passengerInfoExpiryMonthLiveData.getValue();
                        }
                }
        }
        // firstNameInput receives the card number. TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged, so echoing a user's own edit back does not reset the
        // cursor or loop.
        if ((dirtyFlags & 0x60200L) != 0) {
                TextViewBindingAdapter.setText(this.firstNameInput, passengerInfoCardNumber);
                ViewBindings.setVisibleOrGone(this.mboundView10, stringLengthNullPassengerInfoCardNumberLength7);
        }
        // Only a full invalidation attaches the inverse listeners, so they are installed once per
        // invalidateAll rather than on every pass. The null arguments leave the before-text,
        // on-text and after-text callbacks unset.
        if ((dirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passport, null, null, null, passportandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.genderLabel, null, null, null, genderLabelandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, mboundView11androidCheckedAttrChanged);
        }
        // lastNameInput receives the cvv value.
        if ((dirtyFlags & 0x60020L) != 0) {
                TextViewBindingAdapter.setText(this.lastNameInput, passengerInfoCvv);
        }
        // nationalityLabel gets cvvError as its error text.
        if ((dirtyFlags & 0x60800L) != 0) {
                ViewBindings.setErrorText(this.nationalityLabel, passengerInfoCvvError);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
                // birthDateLayout gets cardNumberError as its error text.
                ViewBindings.setErrorText(this.birthDateLayout, passengerInfoCardNumberError);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
                // emailInput receives cardHolderName.
                TextViewBindingAdapter.setText(this.emailInput, passengerInfoCardHolderName);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
                ViewBindings.setErrorText(this.phoneLayout, passengerInfoCardHolderNameError);
        }
        // passport receives expiryMonth, and genderLabel receives expiryYear just below.
        if ((dirtyFlags & 0x64000L) != 0) {
                TextViewBindingAdapter.setText(this.passport, passengerInfoExpiryMonth);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
                TextViewBindingAdapter.setText(this.genderLabel, passengerInfoExpiryYear);
        }
        // Everything in this block comes from the plain getters or from the model itself. A null
        // label hides countrySelector's root, and the selector also receives the whole model.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.countrySelector.getRoot().setVisibility(passengerInfoCountryDependentViewVisibility);
            this.countrySelector.setLabel(passengerInfoCountryLabel);
            this.countrySelector.setDescription(passengerInfoCountryDescription);
            this.countrySelector.setViewModel(passengerInfo);
            ViewBindings.setShownOrHidden(this.organization, passengerInfoHasPosWarning);
        }
        // setSelected receives the boxed value exactly as it was read, including null while no
        // value is set.
        if ((dirtyFlags & 0x61000L) != 0) {
            this.countrySelector.setSelected(passengerInfoCountrySelected);
        }
        // setHasError also receives the boxed value, which is null while unset.
        if ((dirtyFlags & 0x60080L) != 0) {
            this.documentTypeSelector.setHasError(passengerInfoPhoneHasError);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView11, passengerInfoTermsAccepted);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, passengerInfoExpiryError);
                ViewBindings.setVisibleOrGone(this.mboundView5, passengerInfoExpiryErrorNotNull);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
                TextViewBindingAdapter.setText(this.organization, passengerInfoPosWarning);
        }
        // The included bindings run last, so the values set on them above, such as
        // countrySelector's label and model, are applied in this same pass.
        executeBindingsOn(countrySelector);
        executeBindingsOn(documentTypeSelector);
        executeBindingsOn(passportNumberSelector);
    }
    /**
     * Reads the current text and stores it in the model's cardNumber. Nothing happens when the
     * model or the holder is null. When that holder is observed, the setValue call comes back
     * through onFieldChange as bit 0x200.
     */
    private androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerInfo.cardNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            // Reads the field at call time, so edits made after setPassengerInfo go to the current
            // model.
            BusInstallmentViewModel passengerInfo = PaymentFormBinding9.this.passengerInfo;
            if (passengerInfo != null) {
                MutableLiveData<java.lang.String> passengerInfoCardNumber = passengerInfo.getCardNumber();
                if (passengerInfoCardNumber != null) {
                    passengerInfoCardNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as above: lastNameInput's text goes to the model's cvv.
     */
    private androidx.databinding.InverseBindingListener lastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerInfo.cvv
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            BusInstallmentViewModel passengerInfo = PaymentFormBinding9.this.passengerInfo;
            if (passengerInfo != null) {
                MutableLiveData<java.lang.String> passengerInfoCvv = passengerInfo.getCvv();
                if (passengerInfoCvv != null) {
                    passengerInfoCvv.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * emailInput's text goes to the model's cardHolderName.
     */
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerInfo.cardHolderName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            BusInstallmentViewModel passengerInfo = PaymentFormBinding9.this.passengerInfo;
            if (passengerInfo != null) {
                MutableLiveData<java.lang.String> passengerInfoCardHolderName = passengerInfo.getCardHolderName();
                if (passengerInfoCardHolderName != null) {
                    passengerInfoCardHolderName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * genderLabel's text goes to the model's expiryYear.
     */
    private androidx.databinding.InverseBindingListener genderLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerInfo.expiryYear
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(genderLabel);
            BusInstallmentViewModel passengerInfo = PaymentFormBinding9.this.passengerInfo;
            if (passengerInfo != null) {
                MutableLiveData<java.lang.String> passengerInfoExpiryYear = passengerInfo.getExpiryYear();
                if (passengerInfoExpiryYear != null) {
                    passengerInfoExpiryYear.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * passport's text goes to the model's expiryMonth.
     */
    private androidx.databinding.InverseBindingListener passportandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerInfo.expiryMonth
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passport);
            BusInstallmentViewModel passengerInfo = PaymentFormBinding9.this.passengerInfo;
            if (passengerInfo != null) {
                MutableLiveData<java.lang.String> passengerInfoExpiryMonth = passengerInfo.getExpiryMonth();
                if (passengerInfoExpiryMonth != null) {
                    passengerInfoExpiryMonth.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The checkbox's checked state goes to termsAccepted as a boxed Boolean. It is skipped when
     * the model or the holder is null.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passengerInfo.termsAccepted
            boolean callbackArg_0 = mboundView11.isChecked();
            BaseViewModel passengerInfo = PaymentFormBinding9.this.passengerInfo;
            if (passengerInfo != null) {
                MutableLiveData<java.lang.Boolean> passengerInfoTermsAccepted = passengerInfo.getTermsAccepted();
                if (passengerInfoTermsAccepted != null) {
                    passengerInfoTermsAccepted.setValue(callbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): passengerInfo.cardNumberError
        flag 1 (0x2L): passengerInfo.expiryYear
        flag 2 (0x4L): passengerInfo.cardHolderName
        flag 3 (0x8L): passportNumberSelector
        flag 4 (0x10L): passengerInfo.posWarning
        flag 5 (0x20L): passengerInfo.cvv
        flag 6 (0x40L): passengerInfo.cardHolderNameError
        flag 7 (0x80L): passengerInfo.phoneHasError
        flag 8 (0x100L): passengerInfo.expiryError
        flag 9 (0x200L): passengerInfo.cardNumber
        flag 10 (0x400L): passengerInfo.termsAccepted
        flag 11 (0x800L): passengerInfo.cvvError
        flag 12 (0x1000L): passengerInfo.countrySelected
        flag 13 (0x2000L): countrySelector
        flag 14 (0x4000L): passengerInfo.expiryMonth
        flag 15 (0x8000L): documentTypeSelector
        flag 17 (0x20000L): passengerInfo
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): passengerInfo.countryLabel == null false
        flag 20 (0x100000L): passengerInfo.countryLabel == null true
    flag mapping end*/
}
